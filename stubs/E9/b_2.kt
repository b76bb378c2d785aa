// Adapter: E9.b_2 is kotlinx.serialization's SerializersModule under its shrunk name.
package E9

typealias b_2 = kotlinx.serialization.modules.SerializersModule
