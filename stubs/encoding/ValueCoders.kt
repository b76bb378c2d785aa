// Adapters: encoding.ValueDecoder / ValueEncoder are kotlinx.serialization's Decoder / Encoder; module is their
// serializersModule.
package encoding

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

typealias ValueEncoder = Encoder

val Decoder.module: SerializersModule
    get() = serializersModule

val Encoder.module: SerializersModule
    get() = serializersModule
