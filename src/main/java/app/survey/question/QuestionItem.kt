/*
 * One survey question row that takes one of three layouts by type: 0 is a barcode input, 1 is a
 * multi-line text box, and any other value is a phone number with a country picker. The
 * constructors also choose the listener object by type, and bind attaches it. bind restores a
 * saved answer into the views. validate checks the input, sets an error on the input layout, and
 * writes question.ans. The phone answer is saved as "+code number" so that bind can split it back.
 */
package app.survey.question

import melmemex.ForgotPasswordFocusListener
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import app.clicks.ClickRouter
import app.ui.helpers.setErrorRes
import app.data.preferences.SessionPrefs
import app.language.SupportedLanguages
import utils.EditTextUtils
import country.CountryLookup
import com.hbb20.b
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import contract.ItemContract
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemAnswerBarcodeBinding
import com.renlaro.app.databinding.ItemMultipleLinesTextBoxBinding
import com.renlaro.app.databinding.ItemPhoneNumberBinding
import io.sentry.internal.debugmeta.MultiRoleHolder
import java.util.Locale

class QuestionItem : BaseQuestionItem, ItemContract {

    val type: Int

    val listener: Any

    /**
     * Type 2 gets a ForgotPasswordFocusListener built with 3, and every other type gets one built
     * with 1; bind casts listener to that class for the text and phone layouts.
     */
    constructor(
        question: Question,
        getCurrentLocation: () -> AnswerLocation?,
        type: Int
    ) : super(question, getCurrentLocation) {
        this.type = type
        listener = when (type) {
            2 -> ForgotPasswordFocusListener(this, 3)
            else -> ForgotPasswordFocusListener(this, 1)
        }
    }

    /**
     * Always makes a type 0 barcode row whose listener is the given MultiRoleHolder.
     */
    constructor(
        question: Question,
        cameraVisionHandler: MultiRoleHolder,
        getCurrentLocation: () -> AnswerLocation?
    ) : super(question, getCurrentLocation) {
        type = 0
        listener = cameraVisionHandler
    }

    /**
     * Type 2 and any unlisted value share the phone layout.
     */
    override fun getLayoutId(): Int = when (type) {
        0 -> R.layout.item_answer_barcode
        1 -> R.layout.item_multiple_lines_text_box
        else -> R.layout.item_phone_number
    }

    override fun requestInputFocus() {
        when (type) {
            0 -> {}
            1 -> (binding as ItemMultipleLinesTextBoxBinding).content.requestFocus()
            2 -> (binding as ItemPhoneNumberBinding).phoneInputText.requestFocus()
        }
    }

    /**
     * Each branch calls super.bind first, so binding is set before any later line reads it.
     */
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        when (type) {
            0 -> {
                (viewBinding as ItemAnswerBarcodeBinding).also { vB ->
                    super.bind(vB,position)
                    vB.questionPos = this@QuestionItem.position
                    vB.barcodeQuestionTv.text = getTitleText()
                    vB.barcodeInput.setOnClickListener(ClickRouter(this@QuestionItem, 8))
                    // Only a non-empty String answer is restored.
                    question.ans.takeIf { it is String && it.isNotEmpty() }?.let {
                        (binding as ItemAnswerBarcodeBinding).barcodeInput.setText(it as? String)
                    }
                }
            }
            1 -> {
                (viewBinding as ItemMultipleLinesTextBoxBinding).also { vB ->
                    super.bind(vB,position)
                    (vB.content.tag as? TextWatcher)?.let { vB.content.removeTextChangedListener(it) }
                    vB.data = question
                    vB.questionPos = this@QuestionItem.position
                    vB.label.text = getTitleText()
                    vB.content.onFocusChangeListener = listener as ForgotPasswordFocusListener
                    question.ans.let { it as? String }?.takeIf {
                        it.isNotEmpty()
                    }?.let { value ->
                        vB.content.setText(value)
                        vB.content.setSelection(value.length)
                    }
                    // The watcher kept in the tag was removed before the answer was restored, and
                    // the new one is added only now, so setting the text fires no watcher and a
                    // reused view never keeps another item's watcher.
                    vB.content.tag = AnswerTextWatcher(this@QuestionItem, 0).also {
                        vB.content.addTextChangedListener(it)
                    }
                }
            }
            else -> {
                (viewBinding as ItemPhoneNumberBinding).also { vB ->
                    super.bind(vB, position)
                    (vB.phoneInputText.tag as? TextWatcher)?.let { vB.phoneInputText.removeTextChangedListener(it) }
                    vB.questionPos = this@QuestionItem.position
                    // The language used is the saved "language" preference when it is non-empty
                    // and in SupportedLanguages.codes, otherwise the device language when
                    // supported, otherwise "en"; for example, an empty preference with an
                    // unsupported device language gives "en".
                    vB.ccp.b(
                        CountryLookup.lookup(
                            SessionPrefs.preferences.getString("language", null)?.takeIf {
                                it.isNotEmpty() && SupportedLanguages.codes.contains(
                                    it
                                )
                            } ?: Locale.getDefault().language.takeIf {
                                SupportedLanguages.codes.contains(
                                    it
                                )
                            } ?: "en")
                    )
                    vB.data = question
                    vB.taskNameLabel.text = getTitleText()
                    // A saved answer such as "+1 2025550123" is split at its first space: "+1"
                    // becomes code 1 for setCountryForPhoneCode, and "2025550123" goes into the
                    // field; an answer with no space or a non-numeric code restores nothing.
                    question.ans.let { it as? String }?.takeIf {
                        it.isNotEmpty()
                    }?.also { phone ->
                        phone.split(" ", limit = 2).takeIf { it.size > 1 }?.also { parts ->
                            parts[0].removePrefix("+")
                                .toIntOrNull()?.also {
                                    vB.ccp.setCountryForPhoneCode(
                                        it
                                    )
                                    vB.phoneInputText.apply {
                                        setText(parts[1])
                                        setSelection(parts[1].length)
                                    }
                                }
                        }
                    }
                    vB.phoneInputText.onFocusChangeListener = listener as ForgotPasswordFocusListener
                    vB.phoneInputText.tag = AnswerTextWatcher(this@QuestionItem, 1).also {
                        vB.phoneInputText.addTextChangedListener(it)
                    }
                }
            }
        }
    }

    /**
     * Barcode rows rebind fully, then a String first payload replaces the input text; other types
     * go through the base, which calls this class's bind and ignores payloads.
     */
    override fun bindPayloads(
        viewBinding: ViewDataBinding,
        position: Int,
        payloads: List<Any?>
    ) {
        when (type) {
            0 -> {
                (viewBinding as ItemAnswerBarcodeBinding).also { vB ->
                    bind(vB, position)
                    (payloads.firstOrNull() as? String)?.let { vB.barcodeInput.setText(it) }
                }
            }
            else -> super.bindPayloads(viewBinding, position, payloads)
        }
    }

    /**
     * Casts binding by type, so this needs a prior bind.
     */
    override fun clearError() {
        when (type) {
            0 -> (this.binding as ItemAnswerBarcodeBinding).answerInputLayout.error = null
            1 -> (this.binding as ItemMultipleLinesTextBoxBinding).outlineTextInput.error = null
            else -> (this.binding as ItemPhoneNumberBinding).phoneInputLayout.error = null
        }
    }

    override fun validate(): Boolean {
        when (type) {
            0 -> {
                val textViewText =
                    EditTextUtils.textOf((binding as ItemAnswerBarcodeBinding).barcodeInput)
                if (textViewText.isEmpty() && question.mandatory) {
                    (binding as ItemAnswerBarcodeBinding).answerInputLayout.setErrorRes(
                        2131887140
                    )
                    return false
                }
                this.clearError()
                question.ans = textViewText
                return true
            }
            1 -> {
                val textViewText =
                    EditTextUtils.textOf((this.binding as ItemMultipleLinesTextBoxBinding).content)
                // An optional question or any non-empty text passes and is saved, and type 1 then
                // returns true through the final return.
                if (!question.mandatory || textViewText.isNotEmpty()) {
                    this.clearError()
                    question.ans = textViewText
                } else {
                    (this.binding as ItemMultipleLinesTextBoxBinding).outlineTextInput.setErrorRes(
                        R.string.error_field_required
                    )
                    return false
                }
            }
            else -> {
                val mask =
                    EditTextUtils.textOf((this.binding as ItemPhoneNumberBinding).phoneInputText)
                val countryCode =
                    (this.binding as ItemPhoneNumberBinding).ccp.selectedCountryNameCode
                // A blank mandatory number shows the required error and falls through to return
                // false.
                if (mask.isBlank() && question.mandatory) {
                    (this.binding as ItemPhoneNumberBinding).phoneInputLayout.setErrorRes(
                        R.string.error_field_required
                    )
                } else {
                    // The number is parsed with the picker's country name code as the region, and
                    // a parse exception counts as invalid.
                    val validNumber = try {
                        val parsed = PhoneNumberUtil.getInstance().parse(mask, countryCode)
                        PhoneNumberUtil.getInstance().isValidNumber(parsed)
                    } catch (e: NumberParseException) {
                        false
                    }

                    // An invalid non-blank number fails even on an optional question, while a
                    // blank optional one goes on.
                    if (!validNumber && mask.isNotBlank()) {
                        (this.binding as ItemPhoneNumberBinding).phoneInputLayout.setErrorRes(
                            R.string.error_invalid_phone_number
                        )
                        return false
                    } else if (question.mandatory && (mask.length < 8 || mask.length >= 13)) {
                        (this.binding as ItemPhoneNumberBinding).phoneInputLayout.setErrorRes(
                            R.string.error_invalid_phone_number
                        )
                        // For mandatory questions, the raw text, separators included, must be 8 to
                        // 12 characters long.
                        return false
                    } else if (mask.isNotEmpty()) {
                        // For example, code 1 and "2025550123" give "+1 2025550123", which is the
                        // form bind splits back.
                        question.ans =
                            "+" + (this.binding as ItemPhoneNumberBinding).ccp.selectedCountryCode + " " + mask
                    } else {
                        // An optional question with no number stores an empty answer.
                        question.ans = ""
                    }
                    (this.binding as ItemPhoneNumberBinding).phoneInputLayout.error = null
                    return true
                }
                return false
            }
        }
        // Reached only by type 1 after its answer is saved.
        return true
    }

}
