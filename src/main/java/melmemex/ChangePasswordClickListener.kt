/*
 * Dispatches clicks for unrelated views through one listener: the type code decides how the three
 * untyped arguments are cast, so a wrong pairing throws only at click time. Type 0 toggles masking
 * on the old-password field, 1 marks a sub-checkbox option, 2 forwards a media file click, and any
 * other code applies a checked radio option.
 */
package melmemex

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.databinding.ItemRadioOptionBinding
import com.renlaro.app.ui.activity.ChangePasswordActivity
import app.ui.common.MaskingTransformationMethod as PasswordTransformation
import app.survey.question.MediaUploadAdapter
import app.survey.question.MultipleImageViewHolder
import app.survey.question.QuestionAnswerItem
import app.survey.question.RadioQuestionItem
import app.survey.question.SubCheckboxAdapter
import app.survey.question.SubCheckboxViewHolder
import java.io.File

class ChangePasswordClickListener(
    val p1: Any,
    val p2: Any,
    val p3: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = p1 as ChangePasswordActivity
                val text = p2 as TextInputEditText
                val layout = p3 as TextInputLayout
                // The flag on the activity holds the current state between clicks, so each click
                // flips it and swaps both the transformation method and the icon resource passed
                // to setPasswordToggleIcon.
                if (!activity.oldPassShown) {
                    activity.oldPassShown = true
                    text.transformationMethod = PasswordTransformation(0)
                    // Keeps the cursor at the end of the text after the transformation is swapped.
                    text.setSelection(text.length())
                    activity.setPasswordToggleIcon(layout, 2131165780)
                } else {
                    activity.oldPassShown = false
                    text.transformationMethod = PasswordTransformation(1)
                    text.setSelection(text.length())
                    activity.setPasswordToggleIcon(layout, 2131166187)
                }
            }
            1 -> {
                val holder = p1 as SubCheckboxViewHolder
                val item = p2 as QuestionAnswerItem
                val adapter = p3 as SubCheckboxAdapter
                holder.toggleSelection()
                (item.mediaState as MutableMap<String, Boolean>)[holder.option.id] = true
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
                item.recordStart()
                item.recordEndMetadata()
                QuestionAnswerItem.validateCheckboxes(item)
                val owner = holder.adapter
                // The answer is the ids of all currently selected options.
                owner.questionHost.question.ans = owner.selectedOptions.map { it.id }
            }
            2 -> {
                val adapter = p1 as MediaUploadAdapter
                val file = p2 as File
                val position = (p3 as MultipleImageViewHolder).bindingAdapterPosition
                adapter.onFileClick(file, position)
            }
            else -> {
                val binding = p1 as ItemRadioOptionBinding
                val item = p2 as RadioQuestionItem
                val option = p3 as Option
                // The option is applied only when the radio button is checked at the time of the
                // click.
                if (binding.radioOption.isChecked) {
                    item.selectOption(binding, option)
                }
            }
        }
    }
}
