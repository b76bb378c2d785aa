/*
 * Invoking toggles a unit and reports the result through callback: discriminator 0 switches
 * heightUnit, and any other value switches weightUnit.
 */
package app.completeprofile.ui

import com.renlaro.app.core.data.model.response.HeightUnit
import com.renlaro.app.core.data.model.response.WeightUnit

class UnitSelectionAction(
    private val callback: (UnitField, String) -> Unit,
    private val uiState: CompleteProfileUiState,
    private val discriminator: Int
) : () -> Unit {
    override fun invoke() {
        when (discriminator) {
            0 -> {
                // Only an exact CM value becomes FEET; FEET or any unrecognised value becomes CM.
                val newUnit = if (uiState.heightUnit == HeightUnit.CM.value)
                    HeightUnit.FEET.value
                else HeightUnit.CM.value

                callback(UnitField.HEIGHT_UNIT, newUnit)
            }

            else -> {
                // Likewise, KG becomes LBS, while LBS or anything else becomes KG.
                val newUnit = if (uiState.weightUnit == WeightUnit.KG.value)
                    WeightUnit.LBS.value
                else WeightUnit.KG.value

                callback(UnitField.WEIGHT_UNIT, newUnit)
            }
        }
    }
}
