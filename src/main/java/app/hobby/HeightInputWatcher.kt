/*
 * Reacts to edits in the height form's text fields, with id choosing which field this watcher
 * serves. Only afterTextChanged does any work. Ids 0 to 3 re-run the fragment's matching
 * validation, id 4 refills an emptied inch field, and any other id clamps the inch field.
 */
package app.hobby

import android.text.Editable
import android.text.TextWatcher
import utils.EditTextUtils
import com.google.android.material.textfield.TextInputEditText

class HeightInputWatcher(
    private val fragment: HeightInputFragment,
    private val id: Int
) : TextWatcher {

    /**
     * Empty for every id; TextWatcher requires this method, and onTextChanged is the same.
     */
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
                // An emptied inch field is refilled with 0 so that it never stays blank.
                val text: Editable? = fragment.binding.etHeightInch.getText()
                if (text == null || text.length == 0) {
                    fragment.binding.etHeightInch.setText("0")
                }
            }

            else -> {
                // Inches are capped at 11.
                val heightInchEditText: TextInputEditText = fragment.binding.etHeightInch
                // Example: typing 14 is replaced with 11. An empty field is left alone, because
                // the length check runs before parsing.
                if (EditTextUtils.textOf(heightInchEditText).length != 0 && Integer.parseInt(
                        fragment.binding.etHeightInch.getText().toString()
                    ) > 11) {
                    fragment.binding.etHeightInch.setText("11")
                    // Places the cursor at the end of the two characters just written.
                    fragment.binding.etHeightInch.setSelection(2)
                }
            }
        }
    }
}
