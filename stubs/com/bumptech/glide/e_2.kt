// Stands in for a shrunk Compose inline-class helper: m(a, b) is the equality of two packed Int values.
package com.bumptech.glide

object e_2 {
    @JvmStatic
    fun m(a: Int, b: Int): Boolean = a == b
}
