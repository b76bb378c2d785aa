// Adapter: app.runtime.ChangeFlags.update, the Compose runtime's updateChangedFlags under a renamed name.
package app.runtime

object ChangeFlags {
    @JvmStatic
    fun update(flags: Int): Int = W0.b_2.C(flags)
}
