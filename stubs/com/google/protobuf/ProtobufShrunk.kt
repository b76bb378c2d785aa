// Stand-ins for protobuf's ByteString (l), MessageLite (a_2) and ExtensionRegistryLite (w_2) under their shrunk names (protobuf-javalite is not
// on the classpath).
package com.google.protobuf

class l(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is l && other.bytes.contentEquals(bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

open class a_2

/** ExtensionRegistryLite: a() is getEmptyRegistry (no extensions are registered). */
class w_2 private constructor() {
    companion object {
        private val EMPTY = w_2()

        @JvmStatic
        fun a(): w_2 = EMPTY
    }
}
