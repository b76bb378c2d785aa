// Adapter: encoding.ValueEncoder is kotlinx.serialization's Encoder.
package encoding

typealias ValueEncoder = kotlinx.serialization.encoding.Encoder
