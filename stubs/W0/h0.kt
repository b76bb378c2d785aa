// Adapters: W0.h0, Composer.updateRememberedValue under R8's name, and getValue(), a State's value as the
// decompiled code reads it (the getter's JVM name).
package W0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

fun Composer.h0(value: Any?) = updateRememberedValue(value)

fun <T> State<T>.getValue(): T = value
