// Stand-in for material-ripple's StateLayer (internal, not served): i keeps the hover/focus/drag interactions
// still active, so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package C1

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class v_2(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: () -> Any?) {
    @JvmField
    val interactions = ArrayList<Interaction>()

    /**
     * Only the interaction list is kept here; scope is ignored, whereas material-ripple's
     * StateLayer also animates its layer's alpha.
     */
    fun i(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
        }
    }
}
