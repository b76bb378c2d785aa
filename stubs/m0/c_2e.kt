// Adapter: m0.c_2.e is Animatable.snapTo under its shrunk name, so ForwardingCollector compiles.
package m0

import androidx.compose.animation.core.Animatable

@Suppress("UNCHECKED_CAST")
suspend fun c_2.e(value: Any?) {
    (animatable as Animatable<Any?, *>).snapTo(value)
}
