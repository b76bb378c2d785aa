/*
 * Lays out a padded full-screen column with a title, text fields for first and last name, a
 * Continue button that runs onSubmit and a Back link that runs onBack. Each field reads its value
 * and its error from the view model's state and sends edits back through updateState as a copied
 * state. The form never sets an error itself; it only shows the errors the state holds.
 */
package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import components.ActionButton
import components.AppTextField
import links.LinkComposables
import theme.Dimens
import theme.TextStyles

/** The basic-info form: first and last name (kept in [viewModel]'s state), then continue ([onSubmit]) or back ([onBack]). */
@Composable
fun BasicInfoForm(viewModel: BasicInfoViewModel, onSubmit: () -> Unit, onBack: () -> Unit) {
    val state = viewModel.state
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Text("Tell us about yourself", style = TextStyles.titleStyle())
        AppTextField(
            value = state.firstName,
            onValueChange = { viewModel.updateState(state.copy(firstName = it, firstNameError = null)) },
            label = "First name",
            supportingText = state.firstNameError,
            isError = state.firstNameError != null,
        )
        AppTextField(
            value = state.lastName,
            onValueChange = { viewModel.updateState(state.copy(lastName = it, lastNameError = null)) },
            label = "Last name",
            supportingText = state.lastNameError,
            isError = state.lastNameError != null,
        )
        ActionButton(onClick = onSubmit, modifier = Modifier.fillMaxWidth(), text = "Continue")
        LinkComposables.Link(text = "Back", onClick = onBack)
    }
}
