// Adapters: W0.I_2, the runtime's DisposableEffectScope under R8's name; W0.e0_2 a float state whose h() reads it.
package W0

class e0_2(@JvmField val state: androidx.compose.runtime.State<Float>) {
    fun h(): Float = state.value
}
