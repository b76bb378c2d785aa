/*
 * One checked-change listener whose kind, fixed at construction, picks both the target and the
 * action. Kind 0 enables the sign-up get-code button to match the checked state. Kind 1 forwards
 * the change to a chip's d0 and c0. Any other kind records start and end metadata on a survey
 * item.
 */
package melmemex

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.c0
import com.google.android.material.chip.d0
import com.renlaro.app.ui.activity.SignUpActivity
import app.survey.question.MultiTypeQuestionItem

class CheckedChangeListener(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(param1CompoundButton: CompoundButton, param1Boolean: Boolean) {
        // target is cast separately in each branch, so a kind that does not match the target's
        // type throws ClassCastException.
        when (this.kind) {
            0 -> {
                (target as SignUpActivity).binding.getCodeBtn.setEnabled(param1Boolean)
            }
            1 -> {
                val chip = target as Chip
                val chipCheckedChangeListener = chip.d0
                if (chipCheckedChangeListener != null) {
                    chipCheckedChangeListener.onCheckedChanged(chip, param1Boolean)
                }
                // d0 gets the chip as its source, while c0 gets the button that fired, and a null
                // c0 is skipped.
                chip.c0?.onCheckedChanged(param1CompoundButton, param1Boolean)
            }
            else -> {
                val multiTypeQuestionItem = target as MultiTypeQuestionItem
                multiTypeQuestionItem.recordStart()
                multiTypeQuestionItem.recordEndMetadata()
            }
        }
        return
    }
}
