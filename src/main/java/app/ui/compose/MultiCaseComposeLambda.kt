/*
 * Implements one function object of three arguments whose caseId picks which of eighteen bodies
 * runs when it is invoked: ids 0 to 16 each have their own branch, and any other id, negatives
 * included, falls through to the basic-info form. Most branches are Compose content blocks. They
 * take a scope or UI state, the Composer and an int of change flags, cast their two captured
 * values to the types that branch expects, and emit forms, gig cards, a leaderboard, OTP cells or
 * lists. Case 6 instead takes a Uri, a String and a File and starts loading gig questions on the
 * gig view model's scope. Case 12 is a measure block that returns the result of
 * MeasureScope.layout. Because the captures are typed Any?, each caseId must be paired with
 * capture values of the matching types; a mismatch shows up as a ClassCastException only when that
 * branch runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(
    androidx.compose.material3.ExperimentalMaterial3Api::class,
    androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.ui.InternalComposeUiApi::class,
)

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.foundation.layout.ColumnScope
import com.google.gson.JsonParseException
import app.renlaro.async.loadGigQuestions
import T1.a
import androidx.compose.foundation.layout.a
import app.compose.ui.ButtonStyles
import app.compose.ui.ColorTokens
import W0.*
import G1.g0_2
import S0.d3_2
import S0.u2_2
import W0.a0_2
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.viewModelScope
import animatedtext.AnimatedTextContent
import app.authentication.forgotpassword.NavigationAction as AuthAction
import app.actions.ActionLambda as ViewModelCallback
import app.auth.navigation.AuthNavigator
import talritro.TalriTroUiState
import bankform.ConnectBankForm
import basicinfo.BasicInfoForm
import app.basicinfo.BasicInfoFieldUpdater as BasicInfoAction
import app.basicinfo.BasicInfoUiState
import button.IconTextButton
import callbacks.ViewModelLambda
import app.changepassword.ChangePasswordFieldListener as ChangePasswordAction
import changepassword.ChangePasswordScreen
import app.changepassword.ChangePasswordUiState
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.LeaderboardMapper
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel
import com.renlaro.app.features.authentication.ui.login.LogInViewModel
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel
import com.renlaro.app.modern.changepassword.ChangePasswordViewModel
import com.renlaro.app.modern.ela.ElaChatViewModel
import com.renlaro.app.ui.activity.GigDetailActivity
import components.CommonComponents
import components.FormComponents
import elachat.ElaChatAction
import app.ela.chat.ElaChatUiState as ElaChatSheetState
import elasheet.ElaChatSheet
import gigcard.GigCardClick
import gigcard.GigInfoChips
import gigdetail.GigDetailSections
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import leaderboard.LeaderboardComposables
import leaderboardlist.LeaderboardListContent
import auth.LogInMode as LogInMethod
import app.login.LogInUiState
import app.mobilemoney.ConnectMobileMoneyUiState
import mobilemoneyform.ConnectMobileMoneyForm
import modifiers.ModifierExtensions
import otp.OtpComponents
import payment.PaymentNavigator
import app.data.preferences.SessionPrefs as AppPreferences
import resources.ResourceHelpers
import screens.ScreenComposables
import signup.SignUpFieldAction
import app.signup.SignUpUiState
import text.TextComponents
import theme.Dimens
import theme.AppColors
import runtime.runComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.PaddingValues
import u0.e0_2

/**
 * Composable content lambdas selected by [caseId]; each case reads its captured values
 * from [capturedFirst] and [capturedSecond].
 */
class MultiCaseComposeLambda(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds case 1, the login-method picker, with the arguments swapped into place:
     * selectedMethod becomes capturedFirst and onSelect becomes capturedSecond, which is where
     * case 1 reads them. The cast to Lambda throws ClassCastException at construction if onSelect
     * is a Function1 that does not extend Lambda.
     */
    constructor(onSelect: Function1<*, *>, selectedMethod: LogInMethod) :
        this(1, selectedMethod, onSelect as Lambda<*>)

    /** Gig detail card: image header, title, description, optional outlet map and the action button. */
    private fun gigDetailsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val cardScope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // 0x51 keeps bits 0, 4 and 6 of the flags, and the test matches only when bit 4 alone is
        // set. For example, changed = 16 gives 16, so if composer.z() is true only composer.Q()
        // runs and nothing is emitted; changed = 17 gives 17, so the whole card is emitted.
        if ((changed and 0x51) == 16 && composer.z()) {
            composer.Q()
        } else {
            val modifierCompanion = j1.n_2.a
            val topStart = j1.d_2.a
            val outerPolicy = u0.n_2.d(topStart, false)
            // Every layout node in this method is built the same way. First it reads its measure
            // policy, key hash, local map and materialized modifier. Then it calls composer.a0(),
            // then composer.k(nodeFactory) or composer.k0(), and finally passes setMeasurePolicy,
            // setLocalMap, setKeyHash and setModifier in that order. Copy the whole sequence when
            // adding a node.
            val outerKeyHash = composer.T.hashCode()
            val outerLocalMap = composer.l()
            val outerModifier = j1.a_2.d(composer, modifierCompanion)
            val nodeFactory = I1.j_2.b
            composer.a0()
            // The two paths depend on composer.S, and both go on to the same four setter steps.
            // The same branch is repeated for every nested node below.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = I1.j_2.f
            W0.b_2.y(setMeasurePolicy, composer, outerPolicy)
            val setLocalMap = I1.j_2.e
            W0.b_2.y(setLocalMap, composer, outerLocalMap)
            val setKeyHash = I1.j_2.g
            // The key hash is passed through k_2.o only when composer.S is true or composer.K()
            // differs from the hash read for this node.
            if (composer.S || composer.K() != outerKeyHash) {
                kotlin.jvm.internal.k_2.o(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = I1.j_2.d
            W0.b_2.y(setModifier, composer, outerModifier)
            // Used only at the end, where the action button is placed inside this outer box
            // through boxScope.a with j1.d_2.Y.
            val boxScope = layout.BoxScopeImpl
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // The content column fills the box and gets screenPadding through withDimension. That
            // modifier is then combined by A1.d_2.G with the value A1.d_2.D returns for this
            // composer.
            val scrollModifier = A1.d_2.G(
                ModifierExtensions.withDimension(fillMaxSize, Dimens.screenPadding, composer, 0),
                A1.d_2.D(composer)
            )
            val topArrangement = u0.k_2.c
            val startAlignment = j1.d_2.d0
            val contentPolicy = u0.q_2.a(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.T.hashCode()
            val contentLocalMap = composer.l()
            val contentModifier = j1.a_2.d(composer, scrollModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            W0.b_2.y(setMeasurePolicy, composer, contentPolicy)
            W0.b_2.y(setLocalMap, composer, contentLocalMap)
            if (composer.S || composer.K() != contentKeyHash) {
                kotlin.jvm.internal.k_2.o(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            W0.b_2.y(setModifier, composer, contentModifier)
            val fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            val headerBackground = ColorTokens.getSupportingColor(composer)
            val rectangle = q1.F.a
            // Modifier order matters here: the supporting-colour rectangle is applied first, then
            // contentSpacing padding, then the rounded clip. As a result the clip acts on the area
            // inside the padding, not on the coloured background.
            val headerWithBackground = androidx.compose.foundation.a_2.b(fullWidth, headerBackground, rectangle)
            val contentSpacing = Dimens.contentSpacing
            val headerPadded = androidx.compose.foundation.layout.b_2.i(headerWithBackground, contentSpacing)
            val cornerRadius = Dimens.cornerRadius
            val headerModifier = LeaderboardComposables.clip(headerPadded, C0.e_2.a(cornerRadius))
            val headerPolicy = u0.n_2.d(topStart, false)
            val headerKeyHash = composer.T.hashCode()
            val headerLocalMap = composer.l()
            val headerMaterialized = j1.a_2.d(composer, headerModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            W0.b_2.y(setMeasurePolicy, composer, headerPolicy)
            W0.b_2.y(setLocalMap, composer, headerLocalMap)
            if (composer.S || composer.K() != headerKeyHash) {
                kotlin.jvm.internal.k_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            W0.b_2.y(setModifier, composer, headerMaterialized)
            // capturedFirst is cast to Gig only after three nodes are already open, so a capture
            // of the wrong type fails in the middle of the card.
            val gig = capturedFirst as Gig
            val taskImage = gig.surveyTask.taskImage
            // A null or empty taskImage gets a full-width, 200-high box in the placeholder colour
            // instead of the image. Each path opens its own composer.W group, and each group is
            // closed by its composer.p(false).
            if (taskImage != null && taskImage.length != 0) {
                composer.W(334202707)
                R3.l.b(
                    gig.surveyTask.taskImage, "Log Image",
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), G1.i.a, composer, 1573296, 4024
                )
                composer.p(false)
            } else {
                composer.W(334203103)
                u0.n_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 200f
                        ),
                        ColorTokens.getPlaceholderColor(composer), rectangle
                    ), composer, 0
                )
                composer.p(false)
            }
            // Closes the header box. The divider that follows sits between the header and the
            // details column, inside the content column.
            composer.p(true)
            runComposable(composer) { CommonComponents.Divider() }
            // The details column fills the size and gets the placeholder colour before its
            // sectionPadding, so the colour also covers the padded edge.
            val detailsBackground =
                androidx.compose.foundation.a_2.b(fillMaxSize, ColorTokens.getPlaceholderColor(composer), rectangle)
            val sectionPadding = Dimens.sectionPadding
            val detailsPadded = androidx.compose.foundation.layout.b_2.i(detailsBackground, sectionPadding)
            val detailsPolicy = u0.q_2.a(topArrangement, startAlignment, composer, 0)
            val detailsKeyHash = composer.T.hashCode()
            val detailsLocalMap = composer.l()
            val detailsModifier = j1.a_2.d(composer, detailsPadded)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            W0.b_2.y(setMeasurePolicy, composer, detailsPolicy)
            W0.b_2.y(setLocalMap, composer, detailsLocalMap)
            if (composer.S || composer.K() != detailsKeyHash) {
                kotlin.jvm.internal.k_2.o(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
            }
            W0.b_2.y(setModifier, composer, detailsModifier)
            val title = gig.surveyTask.title
            val titleStyle = ButtonStyles.chipOutlinedStyle(composer)
            d3_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                65534
            )
            u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, contentSpacing))
            // The info row spaces its two chips by sectionPadding. The row is closed again by the
            // composer.p(true) right after the chips.
            val infoRowPolicy = e0_2.a(u0.k_2.g(sectionPadding), j1.d_2.b0, composer, 48)
            val infoKeyHash = composer.T.hashCode()
            val infoLocalMap = composer.l()
            val infoModifier = j1.a_2.d(composer, modifierCompanion)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            W0.b_2.y(setMeasurePolicy, composer, infoRowPolicy)
            W0.b_2.y(setLocalMap, composer, infoLocalMap)
            if (composer.S || composer.K() != infoKeyHash) {
                kotlin.jvm.internal.k_2.o(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            W0.b_2.y(setModifier, composer, infoModifier)
            runComposable(composer) { GigInfoChips.EstimatedTime(gig.surveyTask.estimatedTime) }
            runComposable(composer) { GigInfoChips.DaysLeft(gig.surveyTask.daysLeft) }
            composer.p(true)
            u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, Dimens.descriptionSpacing))
            val description = gig.surveyTask.description
            // The description style is the secondary icon-button text style with only its colour
            // replaced by the active colour.
            val descriptionStyle = T1.O_2.a(
                ButtonStyles.iconButtonSecondaryStyle(composer), ColorTokens.getActiveColor(composer), 0L, null, null, 0L, 0L, null, null,
                16777214
            )
            runComposable(composer) {
                // A null description is rendered as an empty string rather than being skipped.
                TextComponents.StyledText(description ?: "", style = descriptionStyle, linkColor = AppColors.accent())
            }
            // The W group is opened whether or not isOutletMapping() is true and is closed by the
            // p(false) after the if. This keeps the group present in both cases.
            composer.W(334204786)
            if (gig.surveyTask.isOutletMapping()) {
                val mapTitle = ResourceHelpers.stringResource(2131886898, composer)
                val mapTitleStyle = ButtonStyles.iconButtonSecondaryStyle(composer)
                d3_2.b(
                    mapTitle, null, ColorTokens.getActiveColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, mapTitleStyle, composer, 0, 0, 65530
                )
                u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, sectionPadding))
                // The outlet section stacks a 200-high map clipped to cornerRadius and a 260-high
                // outlet list, with sectionPadding spacers between them.
                val mapModifier = LeaderboardComposables.clip(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 200f
                    ), C0.e_2.a(cornerRadius)
                )
                val origin = LatLng(0.0, 0.0)
                runComposable(composer) { GigDetailSections.GigLocationMap(mapModifier, origin, 16.0f) }
                u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, sectionPadding))
                val outletListModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 260f
                )
                runComposable(composer) { GigDetailSections.OutletList(outletListModifier, emptyList()) }
                u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, contentSpacing))
            }
            composer.p(false)
            u0.d_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, Dimens.bottomSpacing))
            // After the bottom spacer these two calls close the details column and then the
            // content column. Only the outer box stays open, for the button.
            composer.p(true)
            composer.p(true)
            // The checks run in order, so a gig for which isDirectedOutletMapping() and
            // isSnapAndScore() are both true gets the first label. Only a gig that matches neither
            // gets the third.
            val buttonLabel = ResourceHelpers.stringResource(
                if (gig.surveyTask.isDirectedOutletMapping()) 2131887188
                else if (gig.surveyTask.isSnapAndScore()) 2131887180 else 2131887242, composer
            )
            val buttonIcon = Ba.k_2.x(2131165796, composer, 0)
            val buttonModifier =
                androidx.compose.foundation.layout.b_2.i(boxScope.a(modifierCompanion, j1.d_2.Y), sectionPadding)
            // The click handler is capturedSecond, cast to a no-argument function when the button
            // is built.
            runComposable(composer) { IconTextButton(buttonLabel, capturedSecond as () -> Unit, buttonModifier, buttonIcon) }
            // Closes the outer box. Each composer.a0() block in this method is matched by one
            // p(true), five in all, and each composer.W group by one p(false).
            composer.p(true)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once here and shared by every branch that builds modifiers.
        val modifierCompanion = j1.n_2.a
        // Each branch casts p1, p2 and p3 itself, so the meaning of the three arguments depends on
        // caseId.
        return when (caseId) {
            0 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Only the first padding value is taken from sectionPadding; the other
                    // arguments are left to b_2.k. The list rows come from PagedItemsContent case
                    // 1, built over the captured paged items and list state.
                    val listModifier =
                        androidx.compose.foundation.layout.b_2.k(modifierCompanion, Dimens.sectionPadding.value, 0.0f, 2)
                    val pagedItems = capturedFirst as t3.b_2<*>
                    val listState = capturedSecond as LazyListState
                    L5.T_2.d(
                        listModifier, null, null, false, null, null, null, false, null,
                        PagedItemsContent(1, pagedItems, listState), composer, 0, 510
                    )
                }
                Unit
            }
            1 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // The login-method row is padded by cardPadding and spaces its options by
                    // itemSpacing.
                    val cardModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, Dimens.cardPadding)
                    val startArrangement = u0.k_2.a
                    val rowPolicy = e0_2.a(u0.k_2.g(Dimens.itemSpacing), j1.d_2.a0, composer, 0)
                    // In this branch and cases 3, 5 and 9 the key hash comes from
                    // W0.b_2.q(composer). The card branches read composer.T.hashCode() instead.
                    val keyHash = W0.b_2.q(composer)
                    val localMap = composer.l()
                    val rowModifier = j1.a_2.d(composer, cardModifier)
                    val nodeFactory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, rowPolicy)
                    W0.b_2.y(I1.j_2.e, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, rowModifier)
                    val emailMethod = LogInMethod.EMAIL
                    val emailLabel = ResourceHelpers.stringResource(2131886444, composer)
                    val onSelect = capturedSecond as Lambda<*>
                    val selectedMethod = capturedFirst as LogInMethod
                    val mobileLabel = ResourceHelpers.stringResource(2131886930, composer)
                    // Both options get the same current selection and the same onSelect, cast to a
                    // function of one LogInMethod. They differ only in method, drawable id and
                    // label.
                    runComposable(composer) {
                        FormComponents.LogInMethodOption(
                            emailMethod, selectedMethod, onSelect as (LogInMethod) -> Unit, 2131165860, emailLabel
                        )
                        FormComponents.LogInMethodOption(
                            LogInMethod.MOBILE, selectedMethod, onSelect as (LogInMethod) -> Unit, 2131165907, mobileLabel
                        )
                    }
                    // Closes the row opened by the composer.a0() above.
                    composer.p(true)
                }
                Unit
            }
            2 -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val viewModel = capturedSecond as ElaChatViewModel
                    // The sheet gets two ElaChatAction instances over the same view model, told
                    // apart only by the integer 0 or 1. This branch opens no node of its own.
                    val firstAction = ElaChatAction(viewModel, 0)
                    val secondAction = ElaChatAction(viewModel, 1)
                    runComposable(composer) { ElaChatSheet.SheetContent(capturedFirst as ElaChatSheetState, firstAction, secondAction) }
                }
                Unit
            }
            3 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val horizontalPadding = Dimens.contentSpacing
                    val verticalPadding = Dimens.rowSpacing
                    val paddedModifier =
                        androidx.compose.foundation.layout.b_2.j(modifierCompanion, horizontalPadding, verticalPadding)
                    // A row of image and text. Its spacing reuses verticalPadding, the same value
                    // used for the row's vertical padding.
                    val rowPolicy = e0_2.a(u0.k_2.g(verticalPadding), j1.d_2.b0, composer, 54)
                    val keyHash = W0.b_2.q(composer)
                    val localMap = composer.l()
                    val rowModifier = j1.a_2.d(composer, paddedModifier)
                    val nodeFactory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, rowPolicy)
                    W0.b_2.y(I1.j_2.e, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, rowModifier)
                    // The W group exists whether or not the image is drawn; an empty imageUrl only
                    // leaves it empty.
                    composer.W(1115218027)
                    val imageUrl = capturedFirst as String
                    if (imageUrl.length > 0) {
                        R3.l.b(
                            imageUrl, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, Dimens.iconSize),
                            null, composer, 432, 4088
                        )
                    }
                    composer.p(false)
                    val textStyle = ButtonStyles.textButtonStyle(composer)
                    val textAlign = e2.k_2(3)
                    // The label is capturedSecond cast to String, drawn with the text-button style
                    // and the alignment built by e2.k_2(3).
                    d3_2.b(
                        capturedSecond as String, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 0, 0, 65022
                    )
                    composer.p(true)
                }
                Unit
            }
            4 -> {
                val uiState = p1 as LogInUiState
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 are clear, 2 or 4 is ORed in depending on composer.f(uiState);
                // then 0x5b must give exactly 18. For changed = 16 with f false: 16 OR 2 = 18, and
                // 18 AND 0x5b = 18, so composer.z() decides whether the form is skipped. With f
                // true: 20 AND 0x5b = 16, so the form is emitted.
                if (((if ((changed and 0xe) == 0) changed or (if (!composer.f(uiState)) 2 else 4) else changed) and 0x5b) == 18 &&
                    composer.z()
                ) {
                    composer.Q()
                } else {
                    val title = ResourceHelpers.stringResource(2131886753, composer)
                    val navigator = capturedFirst as AuthNavigator
                    // The back action is AuthAction case 1 over the captured navigator.
                    val onBack = AuthAction(navigator, 1)
                    val viewModel = capturedSecond as LogInViewModel
                    // formContent is built once here, outside the scaffold. The scaffold's content
                    // lambda calls it with its padding, the current composer and 0 for the flags.
                    val formContent = e1.f_2.e(1650741952, LogInFormContent(uiState, viewModel, navigator, 2), composer)
                    runComposable(composer) {
                        CommonComponents.TopBarScaffold(title, onBack) { padding -> formContent.invoke(padding, currentComposer, 0) }
                    }
                }
                Unit
            }
            5 -> {
                // The inner text field arrives as p1 and is called at the end of this branch.
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The flags for p1 are filled in only when the caller left bits 1 to 3 unset;
                // composer.h(innerTextField) decides between 4 and 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!composer.h(innerTextField)) 2 else 4
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(capturedFirst as j1.q_2, 1.0f)
                    val rowPolicy = e0_2.a(u0.k_2.g, j1.d_2.b0, composer, 54)
                    val rowKeyHash = W0.b_2.q(composer)
                    val rowLocalMap = composer.l()
                    val rowModifier = j1.a_2.d(composer, fullWidth)
                    val rowNodeFactory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(rowNodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, rowPolicy)
                    W0.b_2.y(I1.j_2.e, composer, rowLocalMap)
                    val rowSetKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != rowKeyHash) {
                        kotlin.jvm.internal.k_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, rowModifier)
                    composer.W(-547833341)
                    // Always draws six cells, whatever the code length. For example, code "482"
                    // gives cells "4", "8", "2", "", "", "". Characters past index 5 are never
                    // shown.
                    for (index in 0 until 6) {
                        val code = capturedSecond as String
                        val digit = if (index < code.length) code[index].toString() else ""
                        runComposable(composer) { OtpComponents.OtpDigit(digit) }
                    }
                    // Closes the W group around the loop, then the row.
                    composer.p(false)
                    composer.p(true)
                    // A second node, a box built with size 0f, holds the text field after the
                    // digit row.
                    val zeroSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 0f)
                    val boxPolicy = u0.n_2.d(j1.d_2.a, false)
                    val boxKeyHash = W0.b_2.q(composer)
                    val boxLocalMap = composer.l()
                    val boxModifier = j1.a_2.d(composer, zeroSize)
                    val boxNodeFactory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(boxNodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, boxPolicy)
                    W0.b_2.y(I1.j_2.e, composer, boxLocalMap)
                    val boxSetKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != boxKeyHash) {
                        kotlin.jvm.internal.k_2.o(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, boxModifier)
                    // The inner field gets only the bits of changed under 0xe, which are the flags
                    // that describe p1 itself.
                    innerTextField.invoke(composer, changed and 0xe)
                    composer.p(true)
                }
                Unit
            }
            6 -> {
                // This branch is not composable. p1 and p2 are only cast, and p3 is the file
                // passed on to the question loader.
                p1 as Uri
                p2 as String
                val file = p3 as File
                val viewModel = (capturedFirst as GigDetailActivity).gigViewModel
                val gig = capturedSecond as Gig
                // Gson returns null when the stored "USER" string is null. On a JsonParseException
                // the preferences and the "USER" key are passed to k_2.s, and the user is treated
                // as absent.
                val user: User? = try {
                    Gson().fromJson(AppPreferences.preferences.getString("USER", null), User::class.java)
                } catch (e: JsonParseException) {
                    kotlin.jvm.internal.k_2.s(AppPreferences.preferences, "USER")
                    null
                }
                // With no stored or readable user, the id sent to the loader is 0.
                val userId = if (user != null) user.id else 0
                // The load runs on the view model's scope with its defaultDispatcher. invoke
                // returns Unit at once without waiting for it.
                viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                    viewModel.loadGigQuestions(gig, file, userId)
                }
                Unit
            }
            7 -> {
                val uiState = p1 as SignUpUiState
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(uiState)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    val navigator = capturedFirst as AuthNavigator
                    // The back action is AuthAction case 7 and the last argument is case 8. The
                    // five field actions are SignUpFieldAction 0 to 4 over the same view model.
                    val onBack = AuthAction(navigator, 7)
                    val viewModel = capturedSecond as SignUpViewModel
                    runComposable(composer) {
                        ScreenComposables.SignUpContent(
                            uiState, onBack, SignUpFieldAction(viewModel, 0), SignUpFieldAction(viewModel, 1),
                            SignUpFieldAction(viewModel, 2), SignUpFieldAction(viewModel, 3), SignUpFieldAction(viewModel, 4),
                            { ViewModelCallback(viewModel, 7).invoke() }, AuthAction(navigator, 8)
                        )
                    }
                }
                Unit
            }
            8 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Visibility is read from the captured a0_2's value on each composition, so it
                    // follows that state's changes; the value must be a Boolean.
                    val visible = (capturedFirst as a0_2).value as Boolean
                    val enter = l0.z_2.a(m0.d_2.p(1000, 0, null, 6), 0.0f, 2)
                    val message = capturedSecond as String
                    // The animated content shows the captured message through AnimatedTextContent
                    // case 2, using the enter transition built just above.
                    androidx.compose.animation.b_2.b(
                        visible, null, enter, null, null,
                        e1.f_2.e(-622941089, AnimatedTextContent(message, 2), composer), composer, 196992, 26
                    )
                }
                Unit
            }
            9 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = u0.q_2.a(u0.k_2.c, j1.d_2.d0, composer, 0)
                    val keyHash = W0.b_2.q(composer)
                    val localMap = composer.l()
                    val columnModifier = j1.a_2.d(composer, fillMaxSize)
                    val nodeFactory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, columnPolicy)
                    W0.b_2.y(I1.j_2.e, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, columnModifier)
                    val leaders = capturedFirst as t3.b_2<*>
                    // Missing places are passed as null. For example, if leaders.c() returns 2,
                    // first and second come from leaders.b(0) and leaders.b(1), and thirdPlace is
                    // null.
                    val firstPlace = if (leaders.c() >= 1) leaders.b(0) as LeaderboardMapper? else null
                    val secondPlace = if (leaders.c() >= 2) leaders.b(1) as LeaderboardMapper? else null
                    val thirdPlace = if (leaders.c() >= 3) leaders.b(2) as LeaderboardMapper? else null
                    val podiumSpacing = Dimens.podiumSpacing
                    LeaderboardComposables.TopThreePodium(
                        androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, podiumSpacing.value, 0.0f, 0.0f, 13),
                        firstPlace, secondPlace, thirdPlace, composer, 4672
                    )
                    val sectionPadding = Dimens.sectionPadding
                    // The list card starts from the modifier in capturedSecond, padded by
                    // sectionPadding and podiumSpacing, then filled to full width.
                    val cardModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.b_2.j(capturedSecond as j1.q_2, sectionPadding, podiumSpacing),
                        1.0f
                    )
                    val cornerRadius = Dimens.cornerRadius
                    // The card uses cornerRadius both for its shape and for the withDimension
                    // call. Its colour is the supporting colour, and its content is
                    // LeaderboardListContent case 0 over the same leaders.
                    u2_2.d(
                        ModifierExtensions.withDimension(cardModifier, cornerRadius, composer, 0), C0.e_2.a(cornerRadius),
                        u2_2.i(ColorTokens.getSupportingColor(composer), 0L, 0L, composer, 0, 14),
                        u2_2.j(Dimens.cardElevation, 0.0f, 62), null,
                        e1.f_2.e(-473322565, LeaderboardListContent(leaders, 0), composer), composer,
                        196608, 16
                    )
                    // Closes the column opened at the top of this branch.
                    composer.p(true)
                }
                Unit
            }
            10 -> {
                // Unlike the other composable branches, this one and case 11 have no flag test, so
                // the form is emitted on every call. The flags are only cast.
                val uiState = p1 as TalriTroUiState
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Each form callback is a bound reference to one of the view model's own methods,
                // and capturedFirst is passed through as the PaymentNavigator.
                val viewModel = capturedSecond as TalriTroViewModel
                runComposable(composer) {
                    ConnectBankForm.TalriTroContent(
                        uiState, capturedFirst as PaymentNavigator, viewModel::onCountrySelected, viewModel::onBankSelected,
                        viewModel::onBranchCodeSelected, viewModel::updateField, viewModel::submitForm
                    )
                }
                Unit
            }
            11 -> {
                val uiState = p1 as ConnectMobileMoneyUiState
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Same shape as case 10, but with the mobile-money view model's phone, operator,
                // beneficiary and submit methods.
                val viewModel = capturedSecond as ConnectMobileMoneyViewModel
                runComposable(composer) {
                    ConnectMobileMoneyForm.ConnectMobileMoneyContent(
                        uiState, capturedFirst as PaymentNavigator, viewModel::updatePhoneCountryCode,
                        viewModel::updatePhoneNumber, viewModel::onMobileOperatorSelected, viewModel::updateBeneficiaryName,
                        viewModel::submitForm
                    )
                }
                Unit
            }
            12 -> {
                // Measure block: p2 is measured with the Constraints in p3, and the result of
                // layout is what invoke returns.
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as androidx.compose.ui.unit.Constraints)
                val packedSize: Long
                // During a lookahead pass the captured predicate is given the transition's
                // targetState. If it returns false, the reported size is 0 by 0, even though the
                // child was measured. Outside lookahead, the measured size is always reported.
                if (measureScope.isLookingAhead) {
                    val value = (capturedSecond as androidx.compose.animation.core.Transition<*>).targetState
                    if (!((capturedFirst as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                        packedSize = 0L
                    } else {
                        // Width goes in the high 32 bits and height in the low 32. For example,
                        // 300 by 120 packs to 1288490188920; shifting right by 32 gives back 300,
                        // and masking with 0xffffffff gives back 120.
                        packedSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
                    }
                } else {
                    packedSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
                }
                val width = (packedSize shr 32).toInt()
                val height = (packedSize and 0xffffffffL).toInt()
                val placementBlock = g0_2(placeable, 3)
                // No alignment lines are reported, and placement is left to g0_2 over the measured
                // placeable.
                measureScope.layout(width, height, emptyMap(), placementBlock)
            }
            13 -> {
                val uiState = p1 as ChangePasswordUiState
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    // As in case 7, the state's flags become 4 when composer.f(uiState) is true
                    // and 2 otherwise; then the 0x5b test decides whether the screen is skipped.
                    changed = changed or if (composer.f(uiState)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    val viewModel = capturedSecond as ChangePasswordViewModel
                    runComposable(composer) {
                        // Three ChangePasswordAction instances, 0 to 2, and ViewModelLambda case
                        // 19 share one view model. capturedFirst is the no-argument action passed
                        // last.
                        ChangePasswordScreen.ChangePasswordContent(
                            uiState, null, ChangePasswordAction(viewModel, 0), ChangePasswordAction(viewModel, 1),
                            ChangePasswordAction(viewModel, 2), ViewModelLambda(viewModel, 19), capturedFirst as () -> Unit
                        )
                    }
                }
                Unit
            }
            14 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val gig = capturedSecond as Gig
                    val context = capturedFirst as Context
                    // The whole card column is made clickable with GigCardClick case 0 over the
                    // captured context and gig, before its itemSpacing padding is added.
                    val clickableModifier = androidx.compose.foundation.a_2.f(
                        modifierCompanion, false, null, GigCardClick(context, gig, 0), 15
                    )
                    val itemSpacing = Dimens.itemSpacing
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(clickableModifier, itemSpacing)
                    val columnPolicy = u0.q_2.a(u0.k_2.g(itemSpacing), j1.d_2.d0, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnModifier = j1.a_2.d(composer, paddedModifier)
                    val nodeFactory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = I1.j_2.f
                    W0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = I1.j_2.e
                    W0.b_2.y(setLocalMap, composer, columnLocalMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != columnKeyHash) {
                        kotlin.jvm.internal.k_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = I1.j_2.d
                    W0.b_2.y(setModifier, composer, columnModifier)
                    // The task image is drawn 138 high at full width, clipped to
                    // imageCornerRadius, over a placeholder-coloured rectangle. Unlike case 15,
                    // there is no branch for a null or empty image here.
                    R3.l.b(
                        gig.surveyTask.taskImage, "Gig Image",
                        androidx.compose.foundation.a_2.b(
                            LeaderboardComposables.clip(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 138f
                                ), C0.e_2.a(Dimens.imageCornerRadius)
                            ), ColorTokens.getPlaceholderColor(composer), q1.F.a
                        ), G1.i.a, composer, 1572912, 4024
                    )
                    d3_2.b(
                        gig.surveyTask.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, ButtonStyles.iconButtonSecondaryStyle(composer), composer, 0, 3120, 55294
                    )
                    val rowSize = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), Dimens.rowHeight
                    )
                    val spaceBetween = u0.k_2.g
                    val centerVertically = j1.d_2.b0
                    // A full-width row of rowHeight, with the reward chip at one end and a
                    // weighted inner row holding the other two chips.
                    val rowPolicy = e0_2.a(spaceBetween, centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowModifier = j1.a_2.d(composer, rowSize)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                    W0.b_2.y(setLocalMap, composer, rowLocalMap)
                    if (composer.S || composer.K() != rowKeyHash) {
                        kotlin.jvm.internal.k_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    W0.b_2.y(setModifier, composer, rowModifier)
                    runComposable(composer) { GigInfoChips.Reward(gig.surveyTask.reward) }
                    if (!(1.0f > 0.0)) {
                        v0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weight stays 1.0 after the clamp. With fill set to true, the inner row
                    // takes the width the reward chip leaves in the outer row.
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val weightElement = LayoutWeightElement(weight, true)
                    val endRowPolicy = e0_2.a(u0.k_2.h(Dimens.contentSpacing, j1.d_2.f0), centerVertically, composer, 48)
                    val endRowKeyHash = composer.T.hashCode()
                    val endRowLocalMap = composer.l()
                    val endRowModifier = j1.a_2.d(composer, weightElement)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(setMeasurePolicy, composer, endRowPolicy)
                    W0.b_2.y(setLocalMap, composer, endRowLocalMap)
                    if (composer.S || composer.K() != endRowKeyHash) {
                        kotlin.jvm.internal.k_2.o(endRowKeyHash, composer, endRowKeyHash, setKeyHash)
                    }
                    W0.b_2.y(setModifier, composer, endRowModifier)
                    runComposable(composer) { GigInfoChips.DaysLeft(gig.surveyTask.daysLeft) }
                    runComposable(composer) { GigInfoChips.EstimatedTime(gig.surveyTask.estimatedTime) }
                    // The three calls close, in order, the inner row, the outer row and the card
                    // column.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            // The gig detail card is long enough to live in its own method. It reads capturedFirst
            // as the Gig and capturedSecond as the button click.
            15 -> gigDetailsContent(p1, p2, p3)
            16 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val sectionPadding = Dimens.sectionPadding
                    val topPadding = Dimens.cardPadding
                    // Padding uses sectionPadding for three values and cardPadding for the second
                    // argument, which topPadding names as the top.
                    val contentPadding = u0.a0_2(sectionPadding, topPadding, sectionPadding, sectionPadding)
                    val startArrangement = u0.k_2.a
                    val itemArrangement = u0.k_2.g(Dimens.contentSpacing)
                    // capturedSecond holds the item content and capturedFirst the paged items;
                    // both are handed to g_2 case 17 to build the list body.
                    val itemContent = capturedSecond as e1.e_2
                    val pagedItems = capturedFirst as t3.b_2<*>
                    L5.T_2.d(
                        fillMaxSize, null, contentPadding, false, itemArrangement, null, null, false, null,
                        io.sentry.android.replay.capture.g_2(17, pagedItems, itemContent), composer, 6, 490
                    )
                }
                Unit
            }
            else -> {
                // Reached for every caseId other than 0 to 16. capturedFirst is the no-argument
                // action and capturedSecond the BasicInfoViewModel.
                val uiState = p1 as BasicInfoUiState
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.f(uiState)) 4 else 2
                }
                if ((changed and 0x5b) == 18 && composer.z()) {
                    composer.Q()
                } else {
                    val viewModel = capturedSecond as BasicInfoViewModel
                    // BasicInfoAction 0 and 1 and ViewModelLambda case 28 all wrap the same view
                    // model and are built again on each run of this branch.
                    val firstAction = BasicInfoAction(viewModel, 0)
                    val secondAction = BasicInfoAction(viewModel, 1)
                    val callback = ViewModelLambda(viewModel, 28)
                    runComposable(composer) {
                        BasicInfoForm.BasicInfoContent(uiState, capturedFirst as () -> Unit, firstAction, secondAction, callback)
                    }
                }
                Unit
            }
        }
    }
}
