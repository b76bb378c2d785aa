/*
 * Two text watchers. One keeps an "other" checkbox option in step with its typed text. The other
 * switches a phone field's country picker when the typed digits start with a new prefix. Both act
 * only in onTextChanged.
 */
package app.survey.question

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.hbb20.CountryCodePicker
import com.hbb20.a
import com.hbb20.b
import com.hbb20.e
import com.hbb20.i1
import com.hbb20.j1
import com.hbb20.k1
import com.hbb20.l1
import com.hbb20.registeredCarrierNumberEditText
import com.hbb20.selectCountry
import com.hbb20.selectedCountryOrDefault
import com.hbb20.v1
import com.google.i18n.phonenumbers.PhoneNumberUtil

class InputTextWatcher2(
    private var holder: SubCheckboxViewHolder,
    private val qaItem: QuestionAnswerItem
) : TextWatcher {
    override fun beforeTextChanged(
        character: CharSequence?,
        start: Int,
        before: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?, start: Int, before: Int, count: Int
    ) {
        // Update the option's value
        val txt = charSequence.toString().trim()
        // Stored on every change, empty text included; clearing the text leaves the checkbox as it
        // is.
        holder.option.value = txt

        // toggleSelection reads the checkbox state, so it must run while the box is still
        // unchecked to take its adding branch; the box is ticked only afterwards.
        if (txt.isNotEmpty() && !holder.binding.checkbox.isChecked) {
            holder.toggleSelection() // ensure checked
            holder.binding.checkbox.isChecked = true
        }

        // The question is revalidated after each change.
        QuestionAnswerItem.validateCheckboxes(qaItem)
    }

    override fun afterTextChanged(editable: Editable?) {
    }

}
class InputTextWatcher3(
    private val countryCodePicker: CountryCodePicker)
 : TextWatcher {

    private var oldS: String? = null

    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int, after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int, count: Int
    ) {
        // When there is no selected or default country, nothing is done and oldS is left
        // unchanged.
        val ccp = countryCodePicker.selectedCountryOrDefault()
        ccp?.let {
            // Calls with unchanged text, or calls made while i1 is false, are skipped.
            if ((oldS == null || oldS != s.toString()) && countryCodePicker.i1) {
                if (countryCodePicker.v1 != null) {
                    // The digits come from registeredCarrierNumberEditText, not from s; the length
                    // is checked again after normalizeDigitsOnly drops the non-digits.
                    val dialCode = countryCodePicker.registeredCarrierNumberEditText.text.toString()
                    if (dialCode.length >= countryCodePicker.v1.b) {
                        val detectedIso: String =
                            PhoneNumberUtil.normalizeDigitsOnly(
                                dialCode
                            )
                        if (detectedIso.length >= countryCodePicker.v1.b) {
                            // Worked case: with v1.b equal to 3, the text "+44 20" normalizes to
                            // "4420" and the prefix is "442".
                            val detectedCC =
                                detectedIso.substring(0, countryCodePicker.v1.b)
                            // A prefix equal to j1 skips the lookup; any other prefix is written
                            // to j1 below, whether or not the country changed.
                            if (detectedCC != countryCodePicker.j1) {
                                val detectedCountry =
                                    countryCodePicker.v1
                                        .a(
                                            countryCodePicker.e,
                                            countryCodePicker.languageToApply, detectedCC
                                        )
                                // l1 and k1 are set before selectCountry, and k1 takes the cursor
                                // end of s.
                                if (detectedCountry != ccp) {
                                    countryCodePicker
                                        .l1 = true
                                    countryCodePicker
                                        .k1 =
                                        Selection.getSelectionEnd(s)
                                    countryCodePicker
                                        .selectCountry(
                                            detectedCountry
                                        )
                                }
                                countryCodePicker
                                    .j1 = detectedCC
                            }
                        }
                    }
                }
                // Recorded only after a handled change, so the next identical text is ignored.
                oldS = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }


}
