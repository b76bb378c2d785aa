package app.survey.question

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.hbb20.CountryCodePicker
import phone.PhoneDigits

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
        holder.option.value = txt

        if (txt.isNotEmpty() && !holder.binding.checkbox.isChecked) {
            holder.toggleSelection() // ensure checked
            holder.binding.checkbox.isChecked = true
        }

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
        val ccp = CountryCodePicker.a(countryCodePicker)
        ccp?.let {
            if ((oldS == null || oldS != s.toString()) && countryCodePicker.i1) {
                if (countryCodePicker.v1 != null) {
                    val dialCode = countryCodePicker.editText_registeredCarrierNumber.text.toString()
                    if (dialCode.length >= countryCodePicker.v1.b) {
                        val detectedIso: String =
                            PhoneDigits.digitsOnly(
                                dialCode
                            )
                        if (detectedIso.length >= countryCodePicker.v1.b) {
                            val detectedCC =
                                detectedIso.substring(0, countryCodePicker.v1.b)
                            if (detectedCC != countryCodePicker.j1) {
                                val detectedCountry =
                                    countryCodePicker.v1
                                        .a(
                                            countryCodePicker.e,
                                            countryCodePicker.languageToApply, detectedCC
                                        )
                                if (detectedCountry != ccp) {
                                    countryCodePicker
                                        .l1 = true
                                    countryCodePicker
                                        .k1 =
                                        Selection.getSelectionEnd(s)
                                    countryCodePicker
                                        .setSelectedCountry(
                                            detectedCountry
                                        )
                                }
                                countryCodePicker
                                    .j1 = detectedCC
                            }
                        }
                    }
                }
                oldS = s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }


}
