/*
 * Renders a settings card as a Compose content lambda, and caseIndex, fixed at construction, picks
 * what it draws. With any caseIndex other than 0 it draws a shadowed, rounded Card inside a
 * lazy-list item. It fills that Card by building a second instance with caseIndex 0 from the same
 * captures and invoking it directly. Case 0 lays out a Column with a centred title and
 * divider-separated groups of SettingsRow entries. The Column also holds a push-notification
 * switch driven by profileState and a full-width TextIconButton. Callbacks and state are only
 * captured and forwarded; nothing is changed at construction.
 */
package app.modern.profile

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.TextIconButton
import app.main.ModernMainUiState
import app.modifiers.cardShadow
import app.settings.SettingsRow
import app.switches.SwitchSettingsRow
import app.ui.compose.BooleanStateSetter
import runtime.ComposeMutableState
import app.ui.compose.NavigationAction
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

class SettingsCardLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 draws the card's column content and every other value draws
     * the enclosing Card.
     */
    val caseIndex: Int
    val onEditProfile: Function0<Unit>
    val profileState: ModernMainUiState
    val onTogglePush: Function1<Boolean, Unit>
    val onChangePassword: Function0<Unit>
    val onChangeLanguage: Function0<Unit>
    /**
     * The boolean state behind the bottom button's BooleanStateSetter; the Card branch passes this
     * same instance to its case-0 child.
     */
    val viewModelState: ComposeMutableState<Boolean>
    val context: Context

    constructor(
        onEditProfile: Function0<Unit>,
        profileState: ModernMainUiState,
        onTogglePush: Function1<Boolean, Unit>,
        onChangePassword: Function0<Unit>,
        onChangeLanguage: Function0<Unit>,
        viewModelState: ComposeMutableState<Boolean>,
        context: Context,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.onEditProfile = onEditProfile
        this.profileState = profileState
        this.onTogglePush = onTogglePush
        this.onChangePassword = onChangePassword
        this.onChangeLanguage = onChangeLanguage
        this.viewModelState = viewModelState
        this.context = context
    }

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the changed-flags integer. Case 0 must be
     * called from a ColumnScope and the other case from a LazyItemScope, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val card = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                // Skips the body only when the masked flags equal 16 and the composer allows
                // skipping. The Card branch below always passes 0, and 0 and 0x51 is 0, not 16, so
                // when called from there this body always composes.
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else runComposable(composer) {
                    Column {
                        val label = stringResource(2131886119)
                        val titleStyle = TextStyles.titleStyle()
                        val onSurface = AppColors.textPrimary()
                        val labelModifier = Modifier.fillMaxWidth(1.0f)
                        val topPadding = Dimens.topPadding
                        val bottomPadding = Dimens.lineSpacing
                        Text(label, labelModifier.padding(top = topPadding, bottom = bottomPadding), onSurface,
                            textAlign = TextAlign.Center, style = titleStyle)
                        val horizontalPadding = Dimens.cardPaddingHorizontal
                        HorizontalDivider(Modifier.padding(horizontal = horizontalPadding), color = AppColors.outline())
                        SettingsRow(Key.EDIT_PROFILE, null, onEditProfile)
                        // The switch shows on only for the exact string "on"; any other value,
                        // including a different letter case, shows it off.
                        val pushOn = profileState.notificationStatus == "on"
                        SwitchSettingsRow(onTogglePush, null, pushOn)
                        val ctx = context
                        // The NavigationAction is constructed inside the click lambda, so a new
                        // one is built on each click rather than once per composition; each row
                        // uses its own integer selector with the captured context.
                        SettingsRow(Key.PAYMENT_SETTINGS, null) { NavigationAction(ctx, 2).invoke() }
                        SettingsRow(Key.CHANGE_PASSWORD, null, onChangePassword)
                        SettingsRow(Key.CHANGE_LANGUAGE, null, onChangeLanguage)
                        val verticalPadding = Dimens.lineSpacing
                        // Unlike the first divider, this one and the later dividers also get
                        // vertical padding, which spaces the row groups apart.
                        HorizontalDivider(Modifier.padding(horizontalPadding, verticalPadding), color = AppColors.outline())
                        SettingsRow(Key.BADGE, null) { NavigationAction(ctx, 3).invoke() }
                        SettingsRow(Key.INVITE_FRIENDS, null) { NavigationAction(ctx, 4).invoke() }
                        SettingsRow(Key.FOLLOW_US, null) { NavigationAction(ctx, 5).invoke() }
                        HorizontalDivider(Modifier.padding(horizontalPadding, verticalPadding), color = AppColors.outline())
                        SettingsRow(Key.LEARNING_HELP, null) { NavigationAction(ctx, 6).invoke() }
                        SettingsRow(Key.DELETE_ACCOUNT, null) { NavigationAction(ctx, 7).invoke() }
                        HorizontalDivider(Modifier.padding(horizontalPadding, verticalPadding), color = AppColors.outline())
                        val title = stringResource(2131886755)
                        val icon = painterResource(2131165928)
                        val tint = AppColors.secondaryText()
                        val buttonModifier = Modifier.fillMaxWidth(1.0f)
                            .padding(horizontalPadding, Dimens.topPadding, horizontalPadding, bottomPadding)
                        val state = viewModelState
                        // Remembered against the state instance, so the same setter is reused
                        // across recompositions and replaced only when a different state object
                        // arrives.
                        val onClick = remember(state) { BooleanStateSetter(state, 10) }
                        TextIconButton(buttonModifier, title, onClick, icon, tint)
                    }
                }
            }
            else -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else runComposable(composer) {
                    val modifier = cardShadow(
                        Modifier.fillMaxWidth(1.0f).padding(bottom = Dimens.lineSpacing))
                    val shape = RoundedCornerShape(Dimens.cornerRadius)
                    val colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground())
                    val elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation)
                    val state = viewModelState
                    val ctx = context
                    // A case-0 instance is rebuilt from this instance's captures each time this
                    // branch composes. The Card's content lambda then calls it with its own
                    // ColumnScope receiver and changed flags of 0.
                    val content = SettingsCardLambda(onEditProfile, profileState, onTogglePush, onChangePassword, onChangeLanguage, state, ctx, 0)
                    Card(modifier, shape, colors, elevation) { content.invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}
