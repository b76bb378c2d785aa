/*
 * Backs one survey question shown either as a dropdown (kind 0) or as a first/last name pair (kind
 * 1). The untyped items and extras fields hold different things per kind: index-aligned option
 * labels and ids for the dropdown, and a focus listener and field validator for names. bind must
 * run first, because requestInputFocus, clearError and validate read the current binding and the
 * lists bind fills. validate writes the result into question.ans, and for names also into
 * nameState.
 */
package app.survey.question

import androidx.fragment.app.FragmentActivity
import melmemex.ForgotPasswordFocusListener
import androidx.databinding.w_2
import app.login.LoginScreenContent
import app.ui.helpers.setErrorRes
import app.torvavan.ui.HashUtil
import app.util.text
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemDropdownBinding
import com.renlaro.app.databinding.ItemNameBinding
import java.io.Serializable

// kind 0 is the dropdown question, any other kind the first/last name question
class QuestionItem2(
    val kind: Int,
    getCurrentLocation: Function0<*>,
    val context: FragmentActivity,
    question: Question
) : BaseQuestionItem(question, getCurrentLocation) {
    /**
     * For kind 0, an ArrayList<String> of option labels that bind clears and refills. For kind 1,
     * the focus listener shared by both name fields.
     */
    val items: Any
    /**
     * For kind 0, the option ids, kept index-aligned with items, so the label at i maps to the id
     * at i. For kind 1, the validator called on each field together with its input layout.
     */
    val extras: Serializable
    /**
     * For kind 0, the chosen label. validate looks it up in items, so text that matches no label
     * counts as no selection.
     */
    var selectedText: String = ""

    init {
        when (kind) {
            1 -> {
                items = ForgotPasswordFocusListener(this, 2)
                extras = LoginScreenContent(4, question, this)
                selectedText = context.getString(R.string.error_field_required)
            }
            else -> {
                items = ArrayList<String>()
                extras = ArrayList<String>()
            }
        }
    }

    override fun getLayoutId(): Int = when (kind) {
        0 -> R.layout.item_dropdown
        else -> R.layout.item_name
    }

    override fun bind(viewBinding: w_2, position: Int) {
        when (kind) {
            0 -> {
                val binding = viewBinding as ItemDropdownBinding
                super.bind(binding, position)
                val holder = getBinding() as ItemDropdownBinding
                val question = this.question
                holder.data = question
                holder.questionPos = this.position
                holder.questionTv.setText(titleText)
                holder.showInfo = "outlet_type" == question.key
                @Suppress("UNCHECKED_CAST")
                val ds = items as ArrayList<String>
                // Both lists are cleared before refilling, so a rebind does not duplicate options.
                // A label and its id are appended in the same step to keep the indexes aligned. A
                // null translatedValue gives an empty label.
                ds.clear()
                @Suppress("UNCHECKED_CAST")
                val ids = extras as ArrayList<String?>
                ids.clear()
                question.options?.forEach { option ->
                    val trimmed = option.translatedValue?.trim()?.toString().orEmpty()
                    ds.add(trimmed)
                    ids.add(option.id)
                }
                holder.view.setOnClickListener(QuestionClickListener(this, 0))
                holder.tet.setOnClickListener(QuestionClickListener(this, 1))
                holder.questionDropdownInfoIv.setOnClickListener(QuestionClickListener(this, 2))
                // The field is reset first so a reused view does not show an earlier choice. It is
                // refilled only when ans is a non-empty String matching a known id. For example,
                // ids ["a","b"] with ans "b" give idx 1, and ds[1] is shown.
                holder.contentEdt.setText(null)
                (question.ans as? String)?.takeIf { it.isNotEmpty() }?.let { value ->
                    val idx = ids.indexOf(value)
                    // An unknown id gives -1, which fails this check, so the field stays blank and
                    // selectedText keeps its previous value.
                    if (idx in ds.indices) {
                        selectedText = ds[idx]
                        holder.contentEdt.setText(selectedText)
                    }
                }
                holder.executePendingBindings()
            }
            else -> {
                val binding = viewBinding as ItemNameBinding
                super.bind(binding, position)
                val holder = getBinding() as ItemNameBinding
                val question = this.question
                holder.data = question
                holder.questionPos = this.position
                holder.nameQuestionTv.setText(titleText)
                // Watchers from an earlier bind are found through each field's tag and removed, so
                // a reused row stops feeding text changes into another item. The new watchers are
                // tagged below for the next rebind.
                val handler = items as ForgotPasswordFocusListener
                (holder.firstNameEdt.tag as? NameTextWatcher)?.let { holder.firstNameEdt.removeTextChangedListener(it) }
                (holder.lastNameEdt.tag as? NameTextWatcher)?.let { holder.lastNameEdt.removeTextChangedListener(it) }
                holder.firstNameEdt.onFocusChangeListener = handler
                holder.lastNameEdt.onFocusChangeListener = handler
                if (question.mandatory) {
                    holder.firstNameLabel.append("*")
                    holder.lastNameLabel.append("*")
                }
                // Saved first and last names are restored from nameState, and the cursor is moved
                // to the end of the restored first name.
                question.nameState?.let { state ->
                    state.getString("firstName")?.takeIf { it.isNotEmpty() }?.let { first ->
                        holder.firstNameEdt.setText(first)
                        holder.firstNameEdt.setSelection(first.length)
                    }
                    state.getString("lastName")?.takeIf { it.isNotEmpty() }?.let { holder.lastNameEdt.setText(it) }
                }
                // The watchers are added only after the saved text is set, so restoring text above
                // does not fire them.
                val firstWatcher = NameTextWatcher(this, 0)
                holder.firstNameEdt.tag = firstWatcher
                holder.firstNameEdt
                    .addTextChangedListener(firstWatcher)
                val lastWatcher = NameTextWatcher(this, 1)
                holder.lastNameEdt.tag = lastWatcher
                holder.lastNameEdt
                    .addTextChangedListener(lastWatcher)
            }
        }
    }

    /**
     * Only kind 1 takes focus, on the first-name field. A dropdown does nothing.
     */
    override fun requestInputFocus() {
        when (kind) {
            1 -> (getBinding() as ItemNameBinding).firstNameEdt.requestFocus()
        }
    }

    override fun clearError() {
        when (kind) {
            0 -> (getBinding() as ItemDropdownBinding).tet.error = null
            else -> {
                val holder = getBinding() as ItemNameBinding
                holder.firstNameInput.error = null
                holder.lastNameInput.error = null
            }
        }
    }

    /**
     * For kind 0, a mandatory question whose selectedText is not in items fails with the
     * required-field error. Otherwise ans becomes the id at the matching index, or "" when nothing
     * matches. For example, selectedText equal to items[2] stores extras[2].
     */
    override fun validate(): Boolean = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val idx = (items as ArrayList<String>).indexOf(selectedText)
            if (question.mandatory && idx == -1) {
                (getBinding() as ItemDropdownBinding).tet.setErrorRes(R.string.error_field_required)
                false
            } else {
                @Suppress("UNCHECKED_CAST")
                question.ans = if (idx != -1) (extras as ArrayList<String>)[idx] else ""
                clearError()
                true
            }
        }
        else -> {
            // listOf evaluates both validator calls before any checks the results, so each field
            // gets checked and can show its own error even when the other one already failed.
            @Suppress("UNCHECKED_CAST")
            val validator = extras as LoginScreenContent
            val holder = getBinding() as ItemNameBinding
            // the validator reports true for a field that has an error
            if ((listOf(
                        validator.invoke(
                            holder.firstNameEdt,
                            holder.firstNameInput
                        ),
                        validator.invoke(
                            holder.lastNameEdt,
                            holder.lastNameInput
                        )
                    )
                    .any { it == true })
            ) {
                false
            } else {
                val first = holder.firstNameEdt.text()
                val last = holder.lastNameEdt.text()
                clearError()
                // ans gets HashUtil.join of first, a space and last. nameState keeps the parts
                // under the firstName and lastName keys, which bind reads back to refill each
                // field.
                val name = HashUtil.join(first, " ", last)
                question.ans = name
                question.nameState = com.bumptech.glide.c_2.e(arrayOf(
                    Pair("firstName", first),
                    Pair("lastName", last)
                ))
                true
            }
        }
    }
}
