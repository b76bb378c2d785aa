// Renamed ktor name: attributes.AttrStore is io.ktor.util.Attributes.
package attributes

typealias AttrStore = io.ktor.util.Attributes
