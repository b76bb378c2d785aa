package app.basicinfo

import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel

/**
 * Feeds the edited text of one name field back into the [BasicInfoViewModel]
 * and clears that field's error. [kind] 0 is the first name, any other value
 * the last name.
 */
class BasicInfoFieldUpdater(
    val viewModel: BasicInfoViewModel,
    val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        when (kind) {
            // Editing a field clears only that field's own error, so an error on the other name
            // stays until that field is edited too.
            0 -> viewModel.updateState(viewModel.state.copy(firstName = text, firstNameError = null))
            else -> viewModel.updateState(viewModel.state.copy(lastName = text, lastNameError = null))
        }
    }
}
