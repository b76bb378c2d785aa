/*
 * Responds to the height and weight radio groups. For id 0, the chosen height unit decides whether
 * the feet layout or the centimetre field is visible and which height validation runs. Any other
 * id only re-validates the weight.
 */
package app.hobby

import android.widget.RadioButton
import android.widget.RadioGroup

class HeightUnitListener(
    private val fragment: HeightInputFragment,
    private val id: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (id) {
            0 -> {
                val heightUnit: String
                val heightRadioGroup: RadioGroup =
                    fragment.binding.radioHeight
                // A value of -1 means no button is checked. The unit then stays empty, which is
                // not ft, so the centimetre field is shown.
                if (heightRadioGroup.getCheckedRadioButtonId() != -1) {
                    val radioButton: RadioButton =
                        heightRadioGroup.findViewById<RadioButton>(heightRadioGroup.getCheckedRadioButtonId())!!
                    // Only this one button id maps to the first unit string; every other checked
                    // button gets the second.
                    heightUnit =
                        if (radioButton.getId() == 2131297192) radioButton.getContext()
                            .getString(2131886316) else radioButton.getContext()
                            .getString(
                                2131886592
                            )
                } else {
                    heightUnit = ""
                }
                if (heightUnit.lowercase() == "ft") {
                    // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two height
                    // inputs is shown.
                    fragment.binding.layoutHeightFeet.setVisibility(0)
                    fragment.binding.tetHeightCm.setVisibility(8)
                } else {
                    fragment.binding.layoutHeightFeet.setVisibility(8)
                    fragment.binding.tetHeightCm.setVisibility(0)
                }
                // The validator is chosen by checking radioCm directly, not from the unit string.
                if (fragment.binding.radioHeight.getCheckedRadioButtonId() == fragment.binding
                        .radioCm.getId()
                ) {
                    fragment.validateHeightCm()
                } else {
                    fragment.validateHeightFeet()
                }
            }

            else -> {
                fragment.validateWeight()
            }
        }
    }
}
