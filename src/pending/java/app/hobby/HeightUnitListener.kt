package app.hobby

import android.widget.RadioButton
import android.widget.RadioGroup

class HeightUnitListener(
    private val fragment: EducationDetailFragment,
    private val id: Int
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (id) {
            0 -> {
                val heightUnit: String
                val heightRadioGroup: RadioGroup =
                    fragment.getBinding5().radioHeight
                if (heightRadioGroup.getCheckedRadioButtonId() != -1) {
                    val radioButton: RadioButton =
                        heightRadioGroup.findViewById<RadioButton>(heightRadioGroup.getCheckedRadioButtonId())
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
                    fragment.getBinding5().layoutHeightFeet.setVisibility(0)
                    fragment.getBinding5().tetHeightCm.setVisibility(8)
                } else {
                    fragment.getBinding5().layoutHeightFeet.setVisibility(8)
                    fragment.getBinding5().tetHeightCm.setVisibility(0)
                }
                if (fragment.getBinding5().radioHeight.getCheckedRadioButtonId() == fragment.getBinding5()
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
