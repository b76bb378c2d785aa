// Stand-in for androidx.compose.animation.core's Animatable under its shrunk name: d() its current value.
package m0

class c_2(@JvmField val animatable: androidx.compose.animation.core.Animatable<Float, *>) {
    fun d(): Any? = animatable.value
}
