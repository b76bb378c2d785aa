/*
 * Bundles nine composable bodies behind one three-argument lambda, and the variant set by the
 * constructor picks the body in invoke. Every body casts p2 to Composer and p3 to Number, and
 * casts first, second and third to whatever that body expects. A caller must pair each variant
 * with fields of the matching types, or invoke throws ClassCastException. Bodies 1, 3, 5, 6 and 7
 * test the changed bits before building content. Bodies 1, 5 and 7 run one fixed sequence of
 * composer calls around their content. Bodies 4 and 5 build a new callback only when their inputs
 * change.
 */
package app.modern.profile

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavController
import androidx.compose.foundation.layout.ColumnScope
import actionrefs.ActionFunctionRef
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import appdialog.AppDialogs
import clicks.ClickLambda
import com.renlaro.app.core.data.model.response.ElaTile
import com.renlaro.app.core.data.model.response.ProfileOption
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel
import com.renlaro.app.modern.ela.ElaChatViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import components.CommonComponents
import elaactions.ElaActionLambda
import eladata.ElaChatData
import eladialog.ElaDialogContentLambda
import fieldrefs.FieldFunctionRef
import infodialog.InfoDialogData
import itemslist.ItemsListLambda
import kotlin.jvm.internal.Lambda
import profileform.CompleteProfileForm
import profilestate.ProfileFormUiState
import progress.ProgressLambda
import theme.AppColors
import theme.Dimens
import theme.TextStyles
import titleddialog.TitledDialogs
import togglerefs.ToggleFunctionRef

class ProfileLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    val variant: Int
    /**
     * Holds a different type per variant and is read only through casts in invoke, for example a
     * title String in body 1, a CompleteProfileViewModel in body 4 and a Set of option ids in body
     * 6.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(variant: Int, first: Function0<*>, second: Any?, third: Any?) : super(3) {
        // The variant is an argument here, but first is typed as Function0. This constructor
        // therefore fits only bodies whose first field is a callback, such as 0, 1, 2 and 5.
        this.variant = variant
        this.second = second
        this.first = first
        this.third = third
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0 -> {
                val data = p1 as ElaChatData
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val title = C.d_2.G(2131886295, composer)
                val firstCallback = this.first as Function0<*>
                val secondCallback = this.second as Function0<*>
                // p1 must be the ElaChatData for this dialog. The first and second callbacks go
                // into ElaActionLambda together with that data, and third must be the
                // ElaChatViewModel handed to the dialog content.
                val action = ElaActionLambda(firstCallback, data, secondCallback, 3)
                val viewModel = this.third as ElaChatViewModel
                TitledDialogs.titledDialog(
                    title,
                    action,
                    e1.f_2.e(1867198236, ElaDialogContentLambda(2, data, viewModel), composer),
                    composer,
                    384
                )
                return Unit
            }
            1 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // changed and 0x51 keeps bits 0, 4 and 6, and only the result 16 (bit 4 alone)
                // lets composer.z() choose composer.Q() over building content. For changed 16 the
                // mask gives 16, so the check applies; for changed 17 it gives 17, so the content
                // is built. Bodies 3, 5, 6 and 7 repeat this check.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val modifier = j1.n_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val measurePolicy = u0.q_2.a(u0.k_2.c, j1.d_2.d0, composer, 0)
                    // Inlined layout node setup
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = j1.a_2.d(composer, fullWidth)
                    val factory = I1.j_2.b
                    // Each node follows one sequence: composer.a0(), then composer.k(factory) when
                    // composer.S is true or composer.k0() otherwise. Next come the setters for the
                    // measure policy, local map, key hash and modifier, then the content, then
                    // composer.p(true). Body 7 runs this sequence twice and ends with two p(true)
                    // calls, one per a0().
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, measurePolicy)
                    W0.b_2.y(I1.j_2.e, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    // The key hash is written only when composer.S is true or composer.K() differs
                    // from keyHash, so an equal stored value is left as it is.
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, materialized)
                    val scope = ColumnScope.a
                    val headerModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, Dimens.sectionSpacing, 1)
                    // The header text comes from second and its callback from first. After the
                    // header, third must be an e1.e_2, invoked with ColumnScope.a rather than p1,
                    // the composer and 6.
                    CommonComponents.sheetHeader(
                        this.second as String,
                        headerModifier,
                        2131165832,
                        this.first as Function0<*>,
                        composer,
                        0,
                        0
                    )
                    (this.third as e1.e_2).invoke(scope, composer, 6)
                    composer.p(true)
                }
                return Unit
            }
            2 -> {
                val data = p1 as InfoDialogData
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val context = this.third as Context
                val modifier = this.second as j1.q_2
                val onDismiss = this.first as Function0<*>
                // The callback in first is handed both to the dialog and to DialogBodyLambda, so
                // both share it. second must be a j1.q_2 and third a Context, and p1 supplies the
                // InfoDialogData.
                AppDialogs.dialog(
                    null,
                    null,
                    onDismiss,
                    e1.f_2.e(1087891114, DialogBodyLambda(modifier, data, onDismiss, context, 3), composer),
                    composer,
                    3072
                )
                return Unit
            }
            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Visibility is read from first's value on each call, so first must be a
                    // W0.a0_2 holding a Boolean; any other value type throws here.
                    val visible = (this.first as W0.a0_2).value as Boolean
                    // The enter transition is built anew on every run of this body, not stored in
                    // the composer.
                    val enter = l0.z_2.a(m0.d_2.p(1000, 0, null, 6), 0.0F, 2)
                    val items = this.second as List<*>
                    val onItemClick = this.third as Function1<*, *>
                    // The items in second and the click callback in third reach ItemsListLambda
                    // only through the wrapped content passed to androidx.compose.animation.b_2.b.
                    androidx.compose.animation.b_2.b(
                        visible,
                        null,
                        enter,
                        null,
                        null,
                        e1.f_2.e(209599383, ItemsListLambda(items, onItemClick, 0), composer),
                        composer,
                        196992,
                        26
                    )
                }
                return Unit
            }
            4 -> {
                val uiState = p1 as ProfileFormUiState
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val viewModel = this.second as CompleteProfileViewModel
                // The three references are bound to the view model in second and carry a member
                // name and a JVM descriptor. By those descriptors, saveProfile takes nothing.
                // onFieldChange takes a ProfileFormField and a String, and onProfileOptionChange a
                // ProfileFormField and a ProfileOption. onToggleSelectionChange takes a
                // ProfileFormField, an int and a boolean, and all four return void.
                val saveProfile = ActionFunctionRef(
                    0, viewModel, CompleteProfileViewModel::class.java, "saveProfile", "saveProfile()V", 0, 16
                )
                val onFieldChange = FieldFunctionRef(
                    2, viewModel, CompleteProfileViewModel::class.java, "onFieldChange",
                    "onFieldChange(Lcom/renlaro/app/modern/completeprofile/ProfileFormField;Ljava/lang/String;)V",
                    0, 6
                )
                val onProfileOptionChange = FieldFunctionRef(
                    2, viewModel, CompleteProfileViewModel::class.java, "onProfileOptionChange",
                    "onProfileOptionChange(Lcom/renlaro/app/modern/completeprofile/ProfileFormField;Lcom/renlaro/app/core/data/model/response/ProfileOption;)V",
                    0, 7
                )
                val onToggleSelectionChange = ToggleFunctionRef(
                    3, viewModel, CompleteProfileViewModel::class.java, "onToggleSelectionChange",
                    "onToggleSelectionChange(Lcom/renlaro/app/modern/completeprofile/ProfileFormField;IZ)V", 0, 2
                )
                // third must be a W0.a0_2 whose value is a Boolean, and that Boolean is passed to
                // the form.
                val state: LazyListState = this.third as W0.a0_2
                val stateValue = state.value as Boolean
                // Between composer.W(-98019900) and composer.p(false), a new ClickLambda over
                // callback and state is built and passed to composer.h0 only when needed. That
                // happens when composer.f returns true for state or callback, or when composer.K()
                // returns W0.n_2.a. Otherwise the value from composer.K() is used.
                composer.W(-98019900)
                val stateChanged = composer.f(state)
                val callback = this.first as Function0<*>
                // The non-short-circuit or makes composer.f run for callback even when it already
                // returned true for state.
                val invalid = stateChanged or composer.f(callback)
                var remembered = composer.K()
                if (invalid || remembered === W0.n_2.a) {
                    remembered = ClickLambda(5, callback, state)
                    composer.h0(remembered)
                }
                val onAction = remembered as Function0<*>
                composer.p(false)
                CompleteProfileForm.content(
                    uiState,
                    null,
                    saveProfile,
                    onFieldChange,
                    onProfileOptionChange,
                    onToggleSelectionChange,
                    stateValue,
                    onAction,
                    composer,
                    8
                )
                return Unit
            }
            5 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The check matches body 1. The content is a column padded by
                // Dimens.sectionSpacing, which also passes that spacing to u0.k_2.g, and it holds
                // a title, an animation and a button.
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val modifier = j1.n_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val spacing = Dimens.sectionSpacing
                    val padded = androidx.compose.foundation.layout.b_2.i(fullWidth, spacing)
                    val horizontalAlignment = j1.d_2.e0
                    val measurePolicy = u0.q_2.a(u0.k_2.g(spacing), horizontalAlignment, composer, 48)
                    // Inlined layout node setup
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = j1.a_2.d(composer, padded)
                    val factory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(I1.j_2.f, composer, measurePolicy)
                    W0.b_2.y(I1.j_2.e, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    W0.b_2.y(I1.j_2.d, composer, materialized)
                    val title = C.d_2.G(2131886891, composer)
                    val titleStyle = TextStyles.titleStyle(composer)
                    val titleColor = AppColors.textPrimary(composer)
                    S0.d3_2.b(
                        title, androidx.compose.foundation.layout.b_2.i(modifier, spacing), titleColor, 0L, null, null,
                        null, 0L, null, e2.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016
                    )
                    // third must be an r4.m_2 whose value is an n4.i; the value is read on every
                    // run of this body.
                    val composition = (this.third as r4.m_2).value as n4.i
                    composer.W(1486604459)
                    val animatable = this.second as r4.g_2
                    val animatableChanged = composer.f(animatable)
                    var remembered = composer.K()
                    // Inside the composer.W(1486604459) and composer.p(false) pair, ProgressLambda
                    // over the animatable in second is built only in two cases. Either composer.f
                    // returns true for that animatable, or composer.K() returns W0.n_2.a.
                    if (animatableChanged || remembered === W0.n_2.a) {
                        remembered = ProgressLambda(animatable, 5)
                        composer.h0(remembered)
                    }
                    val progress = remembered as Function0<*>
                    composer.p(false)
                    val animationModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 200.0F
                    )
                    o5.i.g(
                        composition, progress, animationModifier, false, false, false, null, false, null, null, false,
                        false, null, null, false, composer, 392, 0, 65528
                    )
                    // The button's click callback is first, and its label is looked up through
                    // C.d_2.G on each run.
                    CommonComponents.primaryButton(
                        C.d_2.G(2131886238, composer),
                        this.first as Function0<*>,
                        null,
                        null,
                        0.0F,
                        0L,
                        false,
                        composer,
                        0,
                        124
                    )
                    // Pairs with the composer.a0() call above and follows the title, animation and
                    // button.
                    composer.p(true)
                }
                return Unit
            }
            6 -> {
                val flowScope = p1 as u0.J_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    // Makes one call to com.bumptech.glide.d_2.a per ProfileOption in first, in
                    // list order; an empty list makes no calls.
                    @Suppress("UNCHECKED_CAST")
                    for (option in this.first as List<ProfileOption>) {
                        val name = option.name
                        val id = option.id
                        // Selection is membership of option.id in the Set stored in second, so an
                        // id missing from that set passes false.
                        val selected = (this.second as Set<*>).contains(id)
                        // Each option gets its own io.sentry.android.replay.capture.g_2, built
                        // from the shared third callback and that option.
                        val onToggle = this.third as Function2<*, *, *>
                        com.bumptech.glide.d_2.a(
                            name,
                            selected,
                            io.sentry.android.replay.capture.g_2(13, onToggle, option),
                            null,
                            composer,
                            0
                        )
                    }
                }
                return Unit
            }
            7 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.z()) {
                    composer.Q()
                } else {
                    val modifier = j1.n_2.a
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val context = this.first as Context
                    val tile = this.second as ElaTile
                    // The fill modifier takes ClickLambda(8, context, tile), where context is
                    // first and tile is second.
                    val clickable = androidx.compose.foundation.a_2.f(
                        fillMaxSize, false, null, ClickLambda(8, context, tile), 15
                    )
                    val boxPolicy = u0.n_2.d(j1.d_2.a, false)
                    // Inlined outer box node setup
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = j1.a_2.d(composer, clickable)
                    val factory = I1.j_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = I1.j_2.f
                    W0.b_2.y(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = I1.j_2.e
                    W0.b_2.y(setLocalMap, composer, localMap)
                    val setKeyHash = I1.j_2.g
                    if (composer.S || composer.K() != keyHash) {
                        kotlin.jvm.internal.k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = I1.j_2.d
                    W0.b_2.y(setModifier, composer, materialized)
                    // The image from tile.background is added first. The overlay column follows
                    // inside the same outer node, using third (a q1.l) through
                    // androidx.compose.foundation.a_2.a and padded by Dimens.cardPadding.
                    R3.l.b(tile.background, "ELA Background", fillMaxSize, G1.i.a, composer, 1573296, 4024)
                    val overlay = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.a_2.a(fillMaxSize, this.third as q1.l), Dimens.cardPadding
                    )
                    val columnPolicy = u0.q_2.a(u0.k_2.g, j1.d_2.d0, composer, 6)
                    // Inlined inner column node setup
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocalMap = composer.l()
                    val innerMaterialized = j1.a_2.d(composer, overlay)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    W0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    W0.b_2.y(setLocalMap, composer, innerLocalMap)
                    if (composer.S || composer.K() != innerKeyHash) {
                        kotlin.jvm.internal.k_2.o(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    W0.b_2.y(setModifier, composer, innerMaterialized)
                    R3.l.b(
                        tile.icon,
                        "ELA Icon",
                        androidx.compose.foundation.layout.c_2.k(modifier, Dimens.iconSize),
                        null,
                        composer,
                        48,
                        4088
                    )
                    val prompt = tile.prompt
                    val promptStyle = TextStyles.bodyStyle(composer)
                    S0.d3_2.b(
                        prompt, null, AppColors.textOnImage(composer), 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 3, 0, null, promptStyle, composer, 0, 3120, 55290
                    )
                    // There are two p(true) calls, one for each a0() above: the first pairs with
                    // the inner column and the second with the outer box.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val visibilityScope = p1 as l0.n_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Any variant other than 0 to 7 lands here, negative ones included. first must be
                // a NavController and second a q3.w_2. third must be a ModernMainViewModel, which
                // is wrapped in MainNavigationLambda(viewModel, 1).
                val viewModel = this.third as ModernMainViewModel
                val onNavigate = MainNavigationLambda(viewModel, 1)
                android.support.v4.media.session.a_2.a(
                    this.first as NavController,
                    this.second as q3.w_2,
                    null,
                    onNavigate,
                    composer,
                    72
                )
                return Unit
            }
        }
    }

    /**
     * Fixes variant 4 and puts the view model, the W0.a0_2 state and the callback in the fields
     * where body 4 casts them.
     */
    constructor(model: CompleteProfileViewModel, state: W0.a0_2, callback: Function0<*>) : super(3) {
        this.variant = 4
        this.second = model
        this.third = state
        this.first = callback
    }

    /**
     * Unlike the other general constructor, this one accepts any type for first and takes variant
     * last. Bodies 3, 6, 7 and the fallback need that, since their first field is not a Function0.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }
}
