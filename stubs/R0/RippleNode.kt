// Stand-in for material-ripple's RippleNode (internal to androidx.compose.material.ripple, not served): presses
// arriving before the node has a size (m0) wait in n0; O0 starts/ends a ripple; j0 is the state layer
// (C1.v_2) made from i0/g0. So app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package R0

import androidx.compose.foundation.interaction.PressInteraction

class RippleNode(@JvmField val i0: Boolean, @JvmField val g0: () -> Any?) {
    @JvmField
    var m0 = false

    @JvmField
    val n0 = PendingPresses()

    @JvmField
    var j0: C1.v_2? = null

    @JvmField
    val ripples = ArrayList<PressInteraction.Press>()

    /**
     * This only records which presses are active and draws no ripple, unlike material-ripple's
     * node, which starts and ends one.
     */
    fun O0(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> ripples.add(interaction)
            is PressInteraction.Release -> ripples.remove(interaction.press)
            is PressInteraction.Cancel -> ripples.remove(interaction.press)
        }
    }

    class PendingPresses {
        @JvmField
        val list = ArrayList<PressInteraction>()

        fun a(interaction: PressInteraction) {
            list.add(interaction)
        }
    }
}
