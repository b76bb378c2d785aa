/*
 * Handles a picked dropdown entry for AddPersonalDetailFragment by writing the chosen name into
 * the field that outerSwitchIndex selects: religion, marital status, display currency, occupation
 * or monthly income.
 */
package app.profile

import app.data.preferences.SessionPrefs
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ProfileOptions
import kotlin.jvm.internal.Lambda

internal class ProfileOptionSelectedLambda(
    private val owner: AddPersonalDetailFragment,
    private val outerSwitchIndex: Int
) : Lambda<Unit>(2), Function2<String, Int, Unit> {

    override fun invoke(name: String, index: Int) {
        when (outerSwitchIndex) {
            0 -> {
                // Religion also needs its id, so the stored dropdownPref JSON is parsed again and
                // the entry at the same index is read. The option order must therefore match the
                // shown names; a missing pref leaves religionId null, and an index past the list
                // end throws.
                val options: ProfileOptions? = Gson().fromJson(
                    SessionPrefs.preferences.getString("dropdownPref", null),
                    ProfileOptions::class.java
                )
                owner.religionId = options?.religion?.get(index)?.id
                owner.binding.etReligion.setText(name.replaceFirstChar { it.titlecase() })
            }

            1 -> {
                owner.binding.etMarital.setText(name.replaceFirstChar { it.titlecase() })
            }

            2 -> {
                // The currency name is set unchanged, whereas the other fields have their first
                // letter titlecased.
                owner.binding.etDisplayCurrency.setText(name)
            }

            3 -> {
                owner.binding.etOccupational.setText(name.replaceFirstChar { it.titlecase() })
            }

            else -> {
                owner.binding.etMonthly.setText(name.replaceFirstChar { it.titlecase() })
            }
        }
    }
}
