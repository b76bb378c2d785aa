// Stand-ins for protobuf's ByteString (l) and ExtensionRegistryLite (w_2) under their shrunk names (MessageLite, a_2,
// hands on to protobuf-javalite in a_2.java).
package com.google.protobuf

class l(@JvmField val bytes: ByteArray) {
    override fun equals(other: kotlin.Any?): Boolean = other is l && other.bytes.contentEquals(bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

/** ExtensionRegistryLite: a() is getEmptyRegistry (no extensions are registered). */
class w_2 private constructor() {
    companion object {
        private val EMPTY = w_2()

        @JvmStatic
        fun a(): w_2 = EMPTY
    }
}
