/*
 * Shows a single-choice question as radio rows inflated into one RadioGroup, with a free-text
 * field on options marked isOther, and stores the chosen option id in question.ans. bind rebuilds
 * every row from question.options and restores an earlier answer. selectOption tracks the new
 * choice, unchecks the other rows, replaces the sub-question items in expandableGroup with those
 * mapped to the option's value, and refreshes the error text. expandableGroup must be set before
 * selectOption handles an option whose id is in optionItems, since it is read there.
 */
package app.survey.question

import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import media.MediaFilePicker
import app.survey.ButtonComposables
import util.hideKeyboard
import app.extensions.textValue
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemRadioButtonBinding
import com.renlaro.app.databinding.ItemRadioOptionBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import io.sentry.internal.debugmeta.MultiRoleHolder
import java.util.LinkedHashMap

class RadioQuestionItem(
    val context: FragmentActivity,
    val gig: Gig,
    question: Question,
    getCurrentLocation: () -> Unit,
    val getMediaFilePicker:MediaFilePicker,
    val cameraVisionHandler:MultiRoleHolder
) : BaseQuestionItem(question, getCurrentLocation){
    /**
     * Holds this question's sub-question items; selectOption collapses it, swaps its children and
     * expands it again.
     */
    lateinit var expandableGroup: ExpandableGroup
    /**
     * Current choice, set by bind from question.ans and by selectOption; it stays null until an
     * option is chosen.
     */
    var selectedOption: Option? = null
    /**
     * Items most recently added to expandableGroup, kept so the next selection with sub-questions
     * can remove them.
     */
    var subItems:ArrayList<Group>? = null

    val optionItems = ArrayList<Option>()
    /**
     * Row binding per option id, in option order; a repeated id keeps only the last row's binding.
     */
    val optionBindings = LinkedHashMap<String?, ItemRadioOptionBinding>()

    override fun getLayoutId(): Int = R.layout.item_radio_button

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        super.bind(viewBinding, position)
        (binding as ItemRadioButtonBinding).setData(question)
        (binding as ItemRadioButtonBinding).setQuestionPos(itemPosition)
        (binding as ItemRadioButtonBinding).taskNameLabel.text = getTitleText()
        // Lists, views and bindings are cleared first so that binding again does not add duplicate
        // rows.
        optionItems.clear()
        optionItems.addAll(question.options ?: emptyList())

        (binding as ItemRadioButtonBinding).radioGroup.orientation = RadioGroup.VERTICAL
        (binding as ItemRadioButtonBinding).radioGroup.removeAllViews()
        optionBindings.clear()

        // Only a non-empty ans that matches an option id is restored, e.g. ans "b" with options
        // "a" and "b" selects "b"; otherwise selectedOption keeps its current value.
        val previousSelectedId = question.ans as? String
        val selectedOptionForInflation = previousSelectedId?.takeIf { it.isNotEmpty() }
            ?.let { optionItems.find { r -> r.id == it } }
        if (selectedOptionForInflation != null) selectedOption = selectedOptionForInflation

        optionItems.forEach { option ->
            val rowBinding = ItemRadioOptionBinding.inflate(
                context.layoutInflater,
                (binding as ItemRadioButtonBinding).radioGroup,
                false
            )
            rowBinding.setData(option)
            rowBinding.radioOption.setOnClickListener {
                selectOption(rowBinding, option)
            }
            rowBinding.otherOption.addTextChangedListener(InputTextWatcher(this, option, rowBinding, 0))

            // Checks the row matching selectedOption, which may come from an earlier selectOption
            // rather than from question.ans.
            rowBinding.radioOption.isChecked = option.id == selectedOption?.id
            optionBindings[option.id] = rowBinding
            (binding as ItemRadioButtonBinding).radioGroup.addView(rowBinding.root)

            if (option.id == selectedOptionForInflation?.id) {
                // The restored row is checked again on a later UI-thread pass, and an other option
                // gets its saved text from question.metadata.otherOption, or an empty string when
                // none is stored.
                rowBinding.radioOption.post { rowBinding.radioOption.isChecked = true }
                if (option.metadata?.isOther == true) {
                    rowBinding.otherOption.setText(
                        question.metadata?.otherOption?.get(option.id).orEmpty()
                    )
                }
            }
        }

    }

    override fun clearError() {
        (binding as ItemRadioButtonBinding).errorTv.visibility = View.GONE
    }

    /**
     * Checks the other text before the mandatory rule; only when both pass does it write the
     * answer, an empty string if nothing is chosen, and record the other value.
     */
    override fun validate(): Boolean {
        if (!isOtherValid()) {
            (binding as ItemRadioButtonBinding).errorTv.apply {
                visibility = View.VISIBLE;
                text = context.getString(R.string.invalid_other_option)
            }
            return false
        }
        if (!isMandatorySatisfied()) {
            (binding as ItemRadioButtonBinding).errorTv.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.mandatory_missing)
            }
            return false
        }

        clearError()
        question.ans = selectedOption?.id?:""
        if (selectedOption?.metadata?.isOther == true) {
            recordOtherValue(selectedOption!!)
        }
        return true
    }

    fun selectOption(rowBinding: ItemRadioOptionBinding, option: Option) {
        // Choosing the current option again does nothing, so its sub-questions are not rebuilt.
        if (option.id == selectedOption?.id) return
        selectedOption = option
        question.ans = option.id?:""

        // An other option takes its value from the text already typed and focuses that field; any
        // other option moves focus to the container and hides the keyboard.
        if (option.metadata?.isOther == true) {
            option.value = rowBinding.otherOption.textValue()
            rowBinding.otherOption.post { rowBinding.otherOption.requestFocus() }
        } else {
            (binding as ItemRadioButtonBinding).container.requestFocus()
            context.hideKeyboard()
        }

        // Updating the Checked State
        val selectedOptionid = option.id
        // Every row except the chosen one is unchecked by hand.
        val snapshot = optionBindings.entries.map { it.key to it.value }
        for ((key, value) in snapshot) {
            if (key != selectedOptionid) {
                value.radioOption.isChecked = false
            }
        }

        option.id?.let { id->
            optionItems.find { it.id==id }?.let { selectedOption ->
                val subQuestions = question.subQuestionsMap?.get(selectedOption.value)
                if (!subQuestions.isNullOrEmpty()) {
                    // The group is collapsed, the old sub-items removed, new items built with the
                    // sub-question count, marked isSubItem, added, and the group expanded.
                    if (expandableGroup.isExpanded) expandableGroup.onToggleExpanded()
                    subItems?.forEach { item ->
                        expandableGroup.remove(item)
                    }
                    subItems = subQuestions.map {
                        ButtonComposables.createQuestionItem(context, gig, it, null, subQuestions.size,
                            getCurrentLocation,
                            getMediaFilePicker,
                            cameraVisionHandler)
                    }.toCollection(ArrayList())
                    subItems?.filterIsInstance<BaseQuestionItem>()?.forEach { it.isSubItem = true }
                    subItems?.let { expandableGroup.addAll(it) }
                    if (!expandableGroup.isExpanded) {
                        expandableGroup.onToggleExpanded()
                    }
                } else if (expandableGroup.isExpanded) {
                    expandableGroup.onToggleExpanded()
                }
            }
        }

        // After the choice, start and end metadata are recorded and the error text is refreshed.
        recordStart()
        recordEndMetadata()
        showError()
    }

    /**
     * True when the question is not mandatory; otherwise an option must be chosen, and an other
     * option also needs a non-empty value. For example, a mandatory question with an other option
     * chosen and no text gives false.
     */
    fun isMandatorySatisfied(): Boolean {
        val needsOther = selectedOption?.metadata?.isOther == true
        val hasValue = selectedOption?.let {
            if (needsOther) !it.value.isNullOrEmpty() else true
        } ?: false
        return !question.mandatory || hasValue
    }

    /**
     * True unless an other option is chosen with non-blank text that question.isOtherOptionValid
     * rejects; the text is trimmed and lowercased first, so "  Foo " is checked as "foo".
     */
    fun isOtherValid(): Boolean {
        val otherSelection = selectedOption?.takeIf { it.metadata?.isOther == true }
        val otherValue = otherSelection?.value?.trim()?.lowercase()
        return otherValue.isNullOrEmpty() || question.isOtherOptionValid(otherValue)
    }
    /**
     * Runs the same two checks as validate but only updates the error view; it does not write
     * question.ans.
     */
    fun showError() {
        if (!isMandatorySatisfied()) {
            (binding as ItemRadioButtonBinding).errorTv.apply { visibility = View.VISIBLE; text = context.getString(R.string.mandatory_missing) }
            return
        }
        if (!isOtherValid()) {
            (binding as ItemRadioButtonBinding).errorTv.apply { visibility = View.VISIBLE; text = context.getString(R.string.invalid_other_option) }
            return
        }
        (binding as ItemRadioButtonBinding).errorTv.visibility = View.GONE
    }
}
