// Stand-ins for protobuf's ByteString (l) and MessageLite (a_2) under their shrunk names (protobuf-javalite is not
// on the classpath).
package com.google.protobuf

class l(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is l && other.bytes.contentEquals(bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

open class a_2
