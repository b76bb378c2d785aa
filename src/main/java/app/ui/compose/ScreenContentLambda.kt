/*
 * Stores an int and three untyped slots and, when invoked, casts the slots back to concrete types
 * and calls one of twenty-one screens or components chosen by variant. The slots must hold the
 * exact types, in the exact order, that the chosen branch casts to, because a mismatch only fails
 * with ClassCastException when the lambda is invoked. The secondary constructors each fix one
 * variant and place their arguments in the matching slots. The suppressions and opt-ins at the top
 * allow the non-public Compose calls that some branches make.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import actions.SubmitAction
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import app.auth.navigation.AuthNavigator
import capture.ScanState
import cards.ItemCard
import com.renlaro.app.R
import com.renlaro.app.features.authentication.AuthenticationViewModel
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel
import com.renlaro.app.features.ela.ElaViewModel
import com.renlaro.app.features.leaderboard.LeaderboardViewModel
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import com.renlaro.app.modern.wallet.WalletViewModel
import com.renlaro.app.viewmodel.TransactionViewModel
import components.ActionButton
import components.AppTextField
import components.CommonComponents
import dialogs.ConfirmSheet
import layouts.LabeledValue
import layouts.MainScaffold
import leaderboard.LeaderboardScreen
import leaderboardstate.LeaderboardUiState
import models.CardItem
import models.ValueItem
import navstate.NavigationState
import screens.ElaScreen
import screens.SignUpScreen
import screens.SnapScoreContent
import sections.BasicInfoForm
import sections.LeaderboardList
import selection.OptionRow
import sheet.SheetModel
import snapnav.TorvaVanNavigator
import snapscoreui.TorvaVanScreen
import strings.localizedString
import walletscreen.WalletContent
import welcome.WelcomeScreen
import java.math.BigDecimal

// Composable content for several screens; [variant] selects the one that is shown.
class ScreenContentLambda(
    private val intValue: Int,
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : @Composable () -> Unit {

    /**
     * Fixes variant 17 and stores scope in first, state in second and context in third, which is
     * the order branch 17 casts them back in, while intValue goes on to SubmitAction.
     */
    constructor(scope: CoroutineScope, context: Context, intValue: Int, state: MutableState<*>) :
        this(intValue, 17, scope, state, context)

    /**
     * Fixes variant 0, the amount field, with the focus requester in first, the amount state in
     * second and the BigDecimal in third.
     */
    constructor(focusRequester: FocusRequester, amount: MutableState<String?>, intValue: Int, decimal: BigDecimal) :
        this(intValue, 0, focusRequester, amount, decimal)

    /**
     * Fixes variant 19, the confirm sheet, and keeps the two actions in order, so firstAction
     * reaches ConfirmSheet before secondAction.
     */
    constructor(model: SheetModel, firstAction: (Any?) -> Unit, secondAction: (Any?) -> Unit, intValue: Int) :
        this(intValue, 19, model, firstAction, secondAction)

    /**
     * The generic and function-type casts below cannot be checked at runtime because of erasure,
     * so a wrong element type shows up only where the value is later used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Variants without a secondary constructor must be built with the primary one, which fills
        // all three slots directly; any value outside 0 to 19, including negatives, renders
        // BasicInfoForm.
        when (variant) {
0 -> {
                    // The second slot is read here as MutableState<String?> and below as
                    // MutableState<String>; both casts erase to MutableState, so the filter writes
                    // to the same state object the field reads.
                    val amount = second as MutableState<String?>
                    val focusRequester = first as FocusRequester
                    val label = localizedString(R.string.desc_amount)
                    // The amount state must hold a non-null string when this composes, because
                    // value is read with !!. Edits pass through AmountInputFilter, which is built
                    // from intValue, the BigDecimal and that state.
                    AppTextField(
                        value = amount.value!!,
                        onValueChange = AmountInputFilter(intValue, third as BigDecimal, second as MutableState<String>),
                        modifier = Modifier.fillMaxWidth(1f).focusRequester(focusRequester),
                        label = label,
                        keyboardType = KeyboardType.Decimal,
                        trailingContent = AmountFieldSlots.trailing,
                    )
                }
            1 -> OptionRow(
                first as () -> Unit,
                second as SelectableOption,
                third as Modifier,
            )
            2 -> WalletContent(
                first as Modifier,
                second as WalletViewModel,
                third as TransactionViewModel,
            )
            3 -> ItemCard(
                first as CardItem,
                second as Modifier,
                third as () -> Unit,
            )
            // The third slot is called from inside the trailing lambda rather than passed through,
            // so it must be a composable that takes no arguments.
            4 -> CommonComponents.TopBarScaffold(
                first as String,
                second as () -> Unit,
            ) { (third as @Composable () -> Unit)() }
            5 -> MainScaffold(
                first as NavigationState,
                second as ModernMainViewModel,
                third as @Composable () -> Unit,
            )
            6 -> LabeledValue(
                first as String,
                second as ValueItem,
                third as Modifier,
            )
            // The slots follow SubcomposeLayout's state, modifier and measure-policy order, and
            // the third slot is the measure lambda that subcomposes and measures the content for
            // given constraints.
            7 -> SubcomposeLayout(
                first as SubcomposeLayoutState,
                second as Modifier,
                third as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
            )
            8 -> SignUpScreen(
                first as AuthNavigator,
                second as SignUpViewModel,
                third as AuthenticationViewModel,
            )
            9 -> WelcomeScreen(
                first as AuthNavigator,
                second as WelcomeViewModel,
                third as () -> Unit,
            )
            10 -> ProvideCommonCompositionLocals(
                first as Owner,
                second as UriHandler,
                third as @Composable () -> Unit,
            )
            11 -> ElaScreen(
                first as Modifier,
                second as ElaViewModel,
                third as () -> Unit,
            )
            12 -> LeaderboardScreen(
                first as Modifier,
                second as LeaderboardViewModel,
                third as LeaderboardUiState,
            )
            13 -> LeaderboardList(
                first as Modifier,
                second as LeaderboardUiState,
                third as (Any?) -> Unit,
            )
            // In the first slot, the factory creates the View; in the third, the update block runs
            // after creation and again on recomposition when state it reads changes.
            14 -> AndroidView(
                first as (Context) -> View,
                second as Modifier,
                third as (View) -> Unit,
            )
            15 -> TorvaVanScreen(
                first as Modifier,
                second as TorvaVanViewModel,
                third as TorvaVanNavigator,
            )
            16 -> SnapScoreContent(
                first as TorvaVanViewModel,
                second as ScanState,
                third as TorvaVanNavigator,
            )
            // A new SubmitAction is built each time this branch composes, from the scope, context,
            // intValue and state held in the slots.
            17 -> ActionButton(
                SubmitAction(first as CoroutineScope, third as Context, intValue, second as MutableState<*>),
                Modifier.fillMaxWidth(1f).padding(16.dp),
            )
            18 -> io.sentry.config.a_2.b(
                first as NavBackStackEntry,
                second as SaveableStateHolder,
                third as @Composable () -> Unit,
            )
            19 -> ConfirmSheet(
                first as SheetModel,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
            )
            else -> BasicInfoForm(
                first as BasicInfoViewModel,
                second as () -> Unit,
                third as () -> Unit,
            )
        }
    }
}
