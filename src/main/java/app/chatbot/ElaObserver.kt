/*
 * Serves three LiveData streams with one class, and kind picks the handler. Kind 0 opens a chat
 * for a selected skill, kind 1 sets the input hint, and any other kind switches the send button on
 * or off.
 */
package app.chatbot

import com.renlaro.app.core.data.model.response.Skill
import app.gig.Event
import com.renlaro.app.R

class ElaObserver(
    private val fragment: ElaFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            // If getContentIfNotHandled returns null, nothing is opened.
            0 -> (
                (
                    event as Event<
                        kotlin.Pair<Skill, String>,
                    >
                ).getContentIfNotHandled()
            ).let { pair ->
                if (pair != null) {
                    val (skill, skillType) = pair
                    // The chat replaces mainContainer in this fragment's child manager and is
                    // added to the back stack, so Back returns to the picker; the four animations
                    // are enter, exit, pop-enter and pop-exit.
                    fragment.childFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.side_in_right,
                            R.anim.fade_swipe_exit,
                            R.anim.fade_swipe_enter,
                            R.anim.side_out_right,
                        )
                        .replace(R.id.mainContainer, ElaChatFragment.newInstance(skill, null, skillType))
                        .addToBackStack(null).commit()
                }
            }

            // A null content leaves the current hint unchanged.
            1 -> ((event as Event<String>).getContentIfNotHandled())?.let {
                fragment.binding.messageInput.setMessageInputHint(it)
            }

            else ->
                fragment.binding.messageInput.setMessageSendEnabled(event as Boolean)
        }
    }
}
