// Adapter: runtime.RecomposeFlags is a renamed holder of Compose runtime's updateChangedFlags.
package runtime

object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = W0.b_2.C(flags)
}
