// Adapter: app.functions.Mapper is Guava's Function.
package app.functions

typealias Mapper = com.google.common.base.Function<Any?, Any?>
