// Shrunk ktor-io name: c_2 is io.ktor.utils.io.jvm.javaio.BlockingAdapter, which ktor keeps private to its
// package; b is its `end` continuation, read through reflection.
package io.ktor.utils.io.jvm.javaio

import kotlin.coroutines.Continuation

typealias c_2 = Any

@Suppress("UNCHECKED_CAST")
val c_2.b: Continuation<Unit>
    get() = Class.forName("io.ktor.utils.io.jvm.javaio.BlockingAdapter").getDeclaredField("end")
        .apply { isAccessible = true }.get(this) as Continuation<Unit>
