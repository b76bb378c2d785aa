package melmemex

import N9.c_2
import Q7.a_2
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.renlaro.app.ui.activity.SignUpActivity
import app.survey.question.MultiTypeQuestionItem

class CheckedChangeListener(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(param1CompoundButton: CompoundButton, param1Boolean: Boolean) {
        when (this.kind) {
            0 -> {
                (target as SignUpActivity).binding.getCodeBtn.setEnabled(param1Boolean)
            }
            1 -> {
                val chip = target as Chip
                val chipCheckedChangeListener = chip.d0
                if (chipCheckedChangeListener != null) {
                    val chips = chipCheckedChangeListener as c_2
                    val controller: a_2 = chips.b as a_2
                    val isChecked: Boolean = if (param1Boolean) {
                        controller.a(chip)
                    } else {
                        controller.j(chip, controller.b)
                    }
                    if (isChecked) {
                        controller.e()
                    }
                }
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
