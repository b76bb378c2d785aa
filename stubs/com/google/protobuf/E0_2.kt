// Stands in for protobuf's Timestamp (seconds and nanos) under its shrunk name (protobuf is not on the classpath).
package com.google.protobuf

data class E0_2(val seconds: Long = 0L, val nanos: Int = 0)
