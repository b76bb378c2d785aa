// Adapter: Og.G_2, a suspend two-argument operation (value, value, continuation) as the decompiled code invokes it.
@file:JvmName("UpperG_2Kt")
package Og

typealias G_2 = Function3<Any?, Any?, Any?, Any?>
