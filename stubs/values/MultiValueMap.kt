// Adapter: values.MultiValueMap is ktor's StringValues (names to lists of values).
package values

typealias MultiValueMap = io.ktor.util.StringValues
