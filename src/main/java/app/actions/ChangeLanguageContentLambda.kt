/*
 * Renders the change-language screen as Compose content through one Function2 whose kind picks the
 * layer. Kind 1 draws an AppScreen with a title and a dismiss action, and its content is a kind 0
 * instance built from the same state and view model. Kind 0 draws a scrolling list of toggle rows
 * above a bottom row of buttons. Tapping a row writes to the shared selectedLanguage state, and
 * saving hands that value to the view model before calling onNavigate.
 */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dimens.Dimensions
import app.language.Language
import app.primary.PrimaryButton
import app.screen.AppScreen
import app.secondary.SecondaryButton
import app.toggle.ToggleRow
import com.renlaro.app.R
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel
import runtime.runComposable

/**
 * Both public constructors take the same three values; only their parameter order selects kind 1
 * or kind 0, so swapping the first two arguments changes which layer is drawn.
 */
class ChangeLanguageContentLambda private constructor(
    private val kind: Int,
    private val onNavigate: () -> Unit,
    private val selectedLanguage: MutableState<Language?>,
    private val viewModel: ChangeLanguageViewModel,
) : Function2<Composer?, Int?, Unit> {
    // Screen with title and back action; its content is the kind 0 lambda.
    constructor(
        onNavigate: () -> Unit,
        selectedLanguage: MutableState<Language?>,
        viewModel: ChangeLanguageViewModel,
    ) : this(1, onNavigate, selectedLanguage, viewModel)

    // Language list with the two action buttons.
    constructor(
        selectedLanguage: MutableState<Language?>,
        onNavigate: () -> Unit,
        viewModel: ChangeLanguageViewModel,
    ) : this(0, onNavigate, selectedLanguage, viewModel)

    override fun invoke(
        composer: Composer?,
        changed: Int?,
    ) {
        if (kind == 0) {
            // Work is skipped only when the masked change bits equal 2 and the composer allows
            // skipping; for example changed = 1 gives 1 and 11 = 1, so the content is composed.
            if (changed!! and 11 != 2 || !composer!!.skipping) {
                runComposable(composer!!) { Box(modifier = Modifier) {
                    // Language List
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                                .padding(top = Dimensions.listTopPadding, bottom = Dimensions.listBottomPadding),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A row shows as selected when its code equals the selected language's
                        // code; selectedLanguage must hold a non-null value before this renders or
                        // the !! throws.
                        Languages.supportedLanguages.forEach { language ->
                            ToggleRow(
                                language.name,
                                language.code == selectedLanguage.value!!.code,
                                modifier =
                                    Modifier
                                        .padding(bottom = Dimensions.itemSpacing)
                                        .fillMaxWidth(),
                                onClick = {
                                    selectedLanguage.value = language
                                },
                            )
                        }
                    }

                    // Buttons
                    Row(
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = Dimensions.buttonRowBottomPadding),
                        horizontalArrangement = Arrangement.spacedBy(Dimensions.buttonSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This button navigates away without saving the selection.
                        SecondaryButton(
                            Modifier.weight(1f),
                            stringResource(R.string.need_another_add_it_lang),
                            onNavigate,
                        )

                        PrimaryButton(
                            stringResource(R.string.save_change),
                            {
                                // The view model receives the selection before onNavigate runs; a
                                // null selection throws here.
                                viewModel.changeLanguage(selectedLanguage.value!!)
                                onNavigate()
                            },
                            Modifier.weight(1f),
                        )
                    }
                } }
                // Returning here keeps the skip call below from running after content was
                // composed.
                return
            }
            composer!!.skipToGroupEnd()
            return
        }
        if (changed!! and 11 != 2 || !composer!!.skipping) {
            // The inner content is wrapped with rememberComposableLambda under a fixed key, so the
            // kind 0 instance is kept across recompositions of this screen.
            runComposable(composer!!) { AppScreen(
                title = stringResource(R.string.change_language),
                onDismiss = onNavigate,
                content =
                    rememberComposableLambda(
                        -651165238,
                        true,
                        ChangeLanguageContentLambda(selectedLanguage, onNavigate, viewModel),
                    ),
            ) }
            return
        }
        composer!!.skipToGroupEnd()
    }
}
