package app.hobby

import android.text.Editable
import android.text.TextWatcher
import app.text.EditTextUtils
import com.google.android.material.textfield.TextInputEditText

class HeightInputWatcher(
    private val fragment: EducationDetailFragment,
    private val id: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (id) {
            0 -> {
            }

            1 -> {

            }

            2 -> {

            }

            3 -> {

            }

            4 -> {

            }

            else -> {

            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (id) {
            0 -> {
            }

            1 -> {

            }

            2 -> {

            }

            3 -> {

            }

            4 -> {

            }

            else -> {

            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (id) {
            0 -> {
                fragment.validateGraduationYear()
            }

            1 -> {
                fragment.validateHeightCm()
            }

            2 -> {
                fragment.validateHeightFeet()
            }

            3 -> {
                fragment.validateWeight()
            }

            4 -> {
                val text: Editable? = fragment.getBinding5().etHeightInch.getText()
                if (text == null || text.length == 0) {
                    fragment.getBinding5().etHeightInch.setText("0")
                }
            }

            else -> {
                // Inches are capped at 11.
                val heightInchEditText: TextInputEditText = fragment.getBinding5().etHeightInch
                if (EditTextUtils.textOf(heightInchEditText).length != 0 && Integer.parseInt(
                        fragment.getBinding5().etHeightInch.getText().toString()
                    ) > 11) {
                    fragment.getBinding5().etHeightInch.setText("11")
                    fragment.getBinding5().etHeightInch.setSelection(2)
                }
            }
        }
    }
}
