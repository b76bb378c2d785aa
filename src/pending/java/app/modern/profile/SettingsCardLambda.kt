package app.modern.profile

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.buttons.TextIconButton
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import app.main.ModernMainUiState
import app.modifiers.cardShadow
import app.settings.SettingsRow
import app.switches.SwitchSettingsRow
import app.ui.compose.ComposeMutableState
import app.ui.compose.NavigationAction
import app.ui.compose.StateToggleAction

class SettingsCardLambda : Function3<Any?, Any?, Any?, Unit> {
    val caseIndex: Int
    val onEditProfile: Function0<Unit>
    val profileState: ModernMainUiState
    val onTogglePush: Function1<Boolean, Unit>
    val onChangePassword: Function0<Unit>
    val onChangeLanguage: Function0<Unit>
    val viewModelState: ComposeMutableState
    val context: Context

    constructor(
        onEditProfile: Function0<Unit>,
        profileState: ModernMainUiState,
        onTogglePush: Function1<Boolean, Unit>,
        onChangePassword: Function0<Unit>,
        onChangeLanguage: Function0<Unit>,
        viewModelState: ComposeMutableState,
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val card = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Column node with default arrangement and alignment
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    val label = stringResource(2131886119, composer)
                    val titleStyle = ButtonStyles.titleStyle(composer)
                    val onSurface = ColorTokens.primaryText(composer)
                    val labelModifier = Modifier.fillMaxWidth(1.0f)
                    val topPadding = DimensionTokens.titleTopPadding
                    val bottomPadding = DimensionTokens.smallSpacing
                    Text(label, labelModifier.padding(top = topPadding, bottom = bottomPadding), onSurface, 0L, null,
                        null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016)
                    val horizontalPadding = DimensionTokens.horizontalPadding
                    HorizontalDivider(Modifier.padding(horizontal = horizontalPadding), 0.0f, ColorTokens.divider(composer), composer, 0, 2)
                    SettingsRow(Key.EDIT_PROFILE, null, onEditProfile, composer, 6)
                    val pushOn = profileState.profileImage == "on"
                    SwitchSettingsRow(6, onTogglePush, composer, null, pushOn)
                    val ctx = context
                    SettingsRow(Key.PAYMENT_SETTINGS, null, NavigationAction(ctx, 2), composer, 6)
                    SettingsRow(Key.CHANGE_PASSWORD, null, onChangePassword, composer, 6)
                    SettingsRow(Key.CHANGE_LANGUAGE, null, onChangeLanguage, composer, 6)
                    val verticalPadding = DimensionTokens.dividerPadding
                    HorizontalDivider(Modifier.padding(horizontalPadding, verticalPadding), 0.0f, ColorTokens.divider(composer), composer, 0, 2)
                    SettingsRow(Key.BADGE, null, NavigationAction(ctx, 3), composer, 6)
                    SettingsRow(Key.INVITE_FRIENDS, null, NavigationAction(ctx, 4), composer, 6)
                    SettingsRow(Key.FOLLOW_US, null, NavigationAction(ctx, 5), composer, 6)
                    HorizontalDivider(Modifier.padding(horizontalPadding, verticalPadding), 0.0f, ColorTokens.divider(composer), composer, 0, 2)
                    SettingsRow(Key.LEARNING_HELP, null, NavigationAction(ctx, 6), composer, 6)
                    SettingsRow(Key.DELETE_ACCOUNT, null, NavigationAction(ctx, 7), composer, 6)
                    HorizontalDivider(Modifier.padding(horizontalPadding, verticalPadding), 0.0f, ColorTokens.divider(composer), composer, 0, 2)
                    val title = stringResource(2131886755, composer)
                    val icon = painterResource(2131165928, composer, 0)
                    val tint = ColorTokens.secondaryText(composer)
                    val buttonModifier = Modifier.fillMaxWidth(1.0f)
                        .padding(horizontalPadding, DimensionTokens.logoutTopPadding, horizontalPadding, bottomPadding)
                    composer.startReplaceableGroup(622292538)
                    val state = viewModelState
                    val stateChanged = composer.changed(state)
                    var onClick = composer.rememberedValue()
                    if (stateChanged || onClick == Composer.Empty) {
                        onClick = StateToggleAction(state, 10)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    TextIconButton(buttonModifier, title, onClick as Function0<*>, icon, 0.0f, tint, 0.0f, 0.0f, false, composer, 4096, 464)
                    composer.endNode()
                }
            }
            else -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = (p3 as Int)
                if ((intValue and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = cardShadow(
                        Modifier.fillMaxWidth(1.0f).padding(bottom = DimensionTokens.smallSpacing),
                        0.0f, composer, 1)
                    val shape = RoundedCornerShape(DimensionTokens.cardCornerRadius)
                    val colors = CardDefaults.cardColors(ColorTokens.surface(composer), 0L, 0L, composer, 0, 14)
                    val elevation = CardDefaults.cardElevation(DimensionTokens.cardElevation, 0.0f, 62)
                    val state = viewModelState
                    val ctx = context
                    val content = composableLambda(composer, 743691005, true, SettingsCardLambda(onEditProfile, profileState, onTogglePush, onChangePassword, onChangeLanguage, state, ctx, 0))
                    Card(modifier, shape, colors, elevation, null, content, composer, 196608, 16)
                }
            }
        }
    }
}
