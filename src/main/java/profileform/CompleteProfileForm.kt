/*
 * Builds the complete-profile form as one scrolling column from a form state, a catalogue of
 * options and an optional form-wide error. Text fields, education chips and hobby chips each
 * report changes through their own callback, so the caller owns all state and this code only
 * renders it and forwards events. Education is single-choice and is sent as the chosen option;
 * hobbies are multi-choice and are sent as an id with its new selected flag. A field error shows
 * only when it is non-null, and the save button calls saveProfile with no checks of its own.
 */
package profileform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ProfileOption
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.modern.completeprofile.ProfileFormField
import com.renlaro.app.modern.completeprofile.ProfileFormUiState
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** The complete profile form: names, date of birth, education, height, weight and hobbies, and its save button. */
object CompleteProfileForm {

    /**
     * The opt-in is needed for FlowRow, which wraps the chips onto new lines when they don't fit
     * the width.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun content(
        uiState: ProfileFormUiState,
        options: ProfileOptions?,
        error: String?,
        modifier: Modifier,
        saveProfile: () -> Unit,
        onFieldChange: (ProfileFormField, String) -> Unit,
        onProfileOptionChange: (ProfileFormField, ProfileOption) -> Unit,
        onToggleSelectionChange: (ProfileFormField, Int, Boolean) -> Unit,
    ) {
        // Padding comes after verticalScroll, so the padding sits inside the scrolling content and
        // scrolls with it.
        Column(
            modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // A local helper that keeps every text field alike; number switches the keyboard to
            // decimal input, but the value stays a String that the caller must parse.
            @Composable
            fun field(field: ProfileFormField, value: String, label: Int, fieldError: String?, number: Boolean = false) =
                OutlinedTextField(
                    value, { onFieldChange(field, it) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(label)) },
                    isError = fieldError != null,
                    supportingText = fieldError?.let { { Text(it) } },
                    keyboardOptions = KeyboardOptions(keyboardType = if (number) KeyboardType.Decimal else KeyboardType.Text),
                )
            field(ProfileFormField.FIRST_NAME, uiState.firstName, R.string.cp_first_name, uiState.firstNameError)
            field(ProfileFormField.LAST_NAME, uiState.lastName, R.string.cp_last_name, uiState.lastNameError)
            field(ProfileFormField.DATE_OF_BIRTH, uiState.dateOfBirth, R.string.cp_date_of_birth, uiState.dateOfBirthError)
            Text(stringResource(R.string.cp_education_level), style = TextStyles.bodyStyle())
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
                // With a null options object or a null list, orEmpty yields no chips, and the
                // section shows only its heading.
                for (option in options?.educationLevel.orEmpty()) {
                    // A chip is selected when its id matches the chosen option's id; with no
                    // choice, the null id matches no chip. Clicking always sends the option, even
                    // one already selected.
                    FilterChip(uiState.educationLevel?.id == option.id, { onProfileOptionChange(ProfileFormField.EDUCATION_LEVEL, option) }, { Text(option.name) })
                }
            }
            // Height and weight get a decimal keyboard, yet any text typed still reaches
            // onFieldChange unchanged.
            field(ProfileFormField.HEIGHT_CM, uiState.heightCm, R.string.cp_height, uiState.heightError, number = true)
            field(ProfileFormField.WEIGHT, uiState.weight, R.string.cp_weight, uiState.weightError, number = true)
            Text(stringResource(R.string.cp_hobbies), style = TextStyles.bodyStyle())
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.lineSpacing)) {
                for (option in options?.hobby.orEmpty()) {
                    // For example, with hobbyIds {2, 5}, chip 5 shows selected, and a click sends
                    // (HOBBIES, 5, false) so the caller can remove it.
                    val selected = option.id in uiState.hobbyIds
                    FilterChip(selected, { onToggleSelectionChange(ProfileFormField.HOBBIES, option.id, !selected) }, { Text(option.name) })
                }
            }
            // Chips have no error slot, so the hobbies error is a separate line under them.
            uiState.hobbiesError?.let { Text(it, color = AppColors.error()) }
            // This is the form-wide error passed apart from uiState, shown above the button.
            error?.let { Text(it, color = AppColors.error()) }
            // The button stays enabled whatever errors are showing.
            Button(saveProfile, Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
        }
    }
}
