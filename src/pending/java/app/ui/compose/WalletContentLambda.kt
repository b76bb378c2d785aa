/*
 * Draws one of two Compose contents from a single Function3 object, and the chosen public
 * constructor fixes kind to pick the branch. Both branches take the composer and change flags from
 * the second and third arguments and emit a column node. Each then calls widgets in a fixed order,
 * caching every click or change callback in the composer's remembered values so it is rebuilt only
 * when the state or function it captures changes. Kind 0 shows a currency converter above a card,
 * and kind 1 lays out a long profile form bound to a CompleteProfileUiState. The slots are typed
 * loosely, so each branch casts them back.
 */
package app.ui.compose

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.completeprofile.ui.CompleteProfileUiState
import app.completeprofile.ui.ProfileFormIcons
import app.completeprofile.ui.ProfileOptionType
import app.completeprofile.ui.RadioOptionData
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.core.data.model.response.Gender
import com.renlaro.app.core.data.model.response.HaveChildren
import com.renlaro.app.modern.wallet.WalletViewModel
import formui.FormUi
import handlers.WalletHandler
import input.InputFields
import kotlin.jvm.internal.k_2
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import material.Cards
import material.SelectionChangeLambda
import node.NodeSetters
import picker.PickerFields
import profile.FieldChangeLambda
import radio.RadioGroups
import res.StringResources
import runtime.Composer
import runtime.MutableState
import runtime.Sentinels
import runtime.State
import runtime.Updaters
import sections.ProfileSections
import select.SelectFields
import shapes.Shapes
import theme.AppColors
import theme.Dimens
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import widgets.Widgets

// kind 0 renders the wallet screen content, kind 1 renders the profile form card content.
class WalletContentLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val state: MutableState<*>,
    val data: Any,
    val rateState: MutableState<*>,
    val model: Any,
    val handler: Any,
    val callback: Any
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes kind to 0. data and callback are State objects read during composition, model must be
     * the WalletViewModel the currency handler is built from, and handler goes into the card
     * content.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        data: State<*>,
        rateState: MutableState<*>,
        model: WalletViewModel,
        handler: WalletHandler,
        callback: State<*>
    ) : this(0, modifier, state, data, rateState, model, handler, callback)

    /**
     * Fixes kind to 1 and gives the slots other roles. data holds the form state, callback is the
     * per-field change function, model is the option-selection function and handler is the
     * multi-select function. state drives the birth date click and rateState the location click,
     * so the slot names do not describe kind 1 values.
     */
    constructor(
        data: CompleteProfileUiState,
        callback: Function2<*, *, *>,
        modifier: Modifier,
        state: MutableState<*>,
        rateState: MutableState<*>,
        model: Function2<*, *, *>,
        handler: Function3<*, *, *, *>
    ) : this(1, modifier, state, data, rateState, model, handler, callback)

    /**
     * Neither branch reads p1. p2 must be the Composer and p3 a Number of change flags, and a
     * wrong type throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The whole body is skipped only when the composer reports skipping and the flags
                // masked with 81 equal 16. Any other combination emits every widget below again.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // screenPadding feeds both the column modifier here and the card modifier
                    // further down, so changing it affects both.
                    val horizontalPadding = Dimens.screenPadding
                    val columnModifier = b_2.k(modifier.then(c_2.c), horizontalPadding, 0.0f, 2)
                    // The measure policy is built from ColumnLayout with top arrangement and start
                    // alignment before the node exists, because the setters after node creation
                    // apply it.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before startReusableNode, so the setters can apply them to whichever
                    // node is created or reused.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // The node factory is used only when createNode runs.
                    val factory = NodeSetters.constructor
                    // Emits the column node and applies its measure policy, locals and modifier.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node is reused and the same setters are applied to it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    Updaters.set(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The call below runs only while inserting or when the remembered value
                    // differs from keyHash, so an unchanged hash skips it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeSetters.setModifier, composer, materialized)
                    com.bumptech.glide.e_2.b(StringResources.stringResource(2131887383, composer), null, composer, 0)
                    // The amount State must hold a Number. It is widened to Double, so Int or Long
                    // values are accepted, but a null value throws.
                    val amount = ((data as State<*>).value as Number).toDouble()
                    // The selected rate may be null and is passed to the converter unchanged.
                    val currencyValue = rateState.value as ExchangeRateCurrency?
                    val onCurrencySelected = CurrencyAmountHandler(model as WalletViewModel, 0)
                    composer.W(-1667796126)
                    val toggleState = state
                    // changed compares the toggle state with the one recorded on the previous
                    // pass. Together with the empty sentinel, it decides whether a new
                    // StateToggleLambda must be stored.
                    val stateChanged = composer.changed(toggleState)
                    var remembered = composer.rememberedValue()
                    // Example: on the first pass the stored value is Sentinels.empty, so a
                    // StateToggleLambda over state is stored. On later passes with the same state,
                    // the stored instance comes back and the converter receives an identical
                    // onClick.
                    if (stateChanged || remembered === Sentinels.empty) {
                        remembered = StateToggleLambda(toggleState, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    // onClick is not called here; it is only handed to the converter.
                    val onClick = remembered as Function0<*>
                    composer.p(false)
                    // Modifiers.empty is the base for both children, so neither inherits the outer
                    // modifier, which is applied only to the column.
                    val baseModifier = Modifiers.empty
                    // The converter receives, in order: the amount, the selected rate, the
                    // currency handler, the click callback, a modifier derived from baseModifier
                    // and Dimens.topPadding, the composer and a flags value.
                    Widgets.currencyConverter(
                        amount,
                        currencyValue,
                        onCurrencySelected,
                        onClick,
                        b_2.m(baseModifier, 0.0f, Dimens.topPadding, 0.0f, 0.0f, 13),
                        composer,
                        64
                    )
                    // The card content is a CardContentLambda over handler and callback, handed to
                    // ComposableLambdas.rememberLambda with a fixed integer key. handler must be a
                    // WalletHandler and callback a State, or the casts throw.
                    Cards.card(
                        FormUi.adjustModifier(
                            b_2.k(c_2.c(baseModifier, 1.0f), 0.0f, horizontalPadding, 1),
                            0.0f,
                            composer,
                            1
                        ),
                        Shapes.rounded(Dimens.cornerRadius),
                        Cards.cardColors(AppColors.cardBackground(composer), 0L, 0L, composer, 0, 14),
                        Cards.cardElevation(Dimens.cardElevation, 0.0f, 62),
                        null,
                        ComposableLambdas.rememberLambda(
                            1553185268,
                            CardContentLambda(0, handler as WalletHandler, callback as State<*>),
                            composer
                        ),
                        composer,
                        196608,
                        16
                    )
                    composer.p(true)
                }
            }
            else -> {
                // The composer, flags and skip check work exactly as in the wallet branch.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kind 0, the outer modifier is not applied to the column here; it is
                    // used only on the birth date field.
                    val baseModifier = Modifiers.empty
                    val horizontalPadding = Dimens.screenPadding
                    val verticalSpacing = Dimens.itemSpacing
                    // itemSpacing is used twice: with screenPadding in the column modifier, and in
                    // Arrangements.spacedBy for the measure policy.
                    val columnModifier = c_2.c(b_2.j(baseModifier, horizontalPadding, verticalSpacing), 1.0f)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangements.spacedBy(verticalSpacing),
                        Alignments.start,
                        composer,
                        0
                    )
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.constructor
                    // Emits the column node and applies its measure policy, locals and modifier.
                    composer.startReusableNode()
                    // As in kind 0, the node is created while inserting and reused otherwise, and
                    // the key hash call is guarded the same way.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    Updaters.set(NodeSetters.setCompositionLocals, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        k_2.o(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeSetters.setModifier, composer, materialized)
                    // data must be a CompleteProfileUiState. Every field below reads its value,
                    // options and error from this one object.
                    val formState = data as CompleteProfileUiState
                    val firstName = formState.firstName
                    // Labels and placeholders are resolved through the composer on every pass,
                    // before the field is emitted.
                    val firstNameLabel = StringResources.stringResource(2131886580, composer)
                    val firstNamePlaceholder = StringResources.stringResource(2131886450, composer)
                    val firstNameError = formState.firstNameError
                    // The error message and a boolean flag are passed separately. The flag is true
                    // exactly when firstNameError is non-null.
                    val hasFirstNameError = firstNameError != null
                    composer.W(-1756185904)
                    // One field-change function serves first name, last name, gender, have
                    // children, occupation, about, language, phone and address. Each field wraps
                    // it in its own remembered FieldChangeLambda with a different integer, and the
                    // same function is also passed to the additional and extra field sections.
                    val onFieldChange = callback as Function2<*, *, *>
                    val firstNameChanged = composer.changed(onFieldChange)
                    var firstNameRemembered = composer.rememberedValue()
                    val empty = Sentinels.empty
                    // Remembered values are positional, so the order of these changed and
                    // rememberedValue pairs must stay the same on every pass. Otherwise a cached
                    // lambda would be read back for the wrong field.
                    if (firstNameChanged || firstNameRemembered === empty) {
                        firstNameRemembered = FieldChangeLambda(9, onFieldChange)
                        composer.updateRememberedValue(firstNameRemembered)
                    }
                    val onFirstNameChange = firstNameRemembered as Function1<*, *>
                    composer.p(false)
                    // First and last name differ from the other text fields in one boolean
                    // argument set to true and in a nonzero composer flags value.
                    InputFields.textField(
                        firstName, onFirstNameChange, null, firstNameLabel, firstNamePlaceholder, firstNameError,
                        true, false, hasFirstNameError, 0, 6, null, null, false, 0, 0, null, 0.0f, 0L,
                        null, null, composer, 1572864, 6, 0, 2095748
                    )
                    val lastNameLabel = StringResources.stringResource(2131886728, composer)
                    val lastNamePlaceholder = StringResources.stringResource(2131886451, composer)
                    val lastNameError = formState.lastNameError
                    val hasLastNameError = lastNameError != null
                    composer.W(-1756185291)
                    // changed is asked again for the same onFieldChange because each field stores
                    // its own lambda. When a new function arrives, every cached field lambda over
                    // it is rebuilt on that pass.
                    val lastNameChanged = composer.changed(onFieldChange)
                    var lastNameRemembered = composer.rememberedValue()
                    if (lastNameChanged || lastNameRemembered === empty) {
                        lastNameRemembered = FieldChangeLambda(18, onFieldChange)
                        composer.updateRememberedValue(lastNameRemembered)
                    }
                    val onLastNameChange = lastNameRemembered as Function1<*, *>
                    composer.p(false)
                    InputFields.textField(
                        formState.lastName, onLastNameChange, null, lastNameLabel, lastNamePlaceholder, lastNameError,
                        true, false, hasLastNameError, 0, 6, null, null, false, 0, 0, null, 0.0f,
                        0L, null, null, composer, 1572864, 6, 0, 2095748
                    )
                    val birthDateLabel = StringResources.stringResource(2131886406, composer)
                    val birthDatePlaceholder = StringResources.stringResource(2131887193, composer)
                    composer.W(-1756184420)
                    // The birth date field gets no change callback and no error. Its only callback
                    // is a StateToggleLambda over the state slot, and it alone uses the
                    // constructor's modifier and a trailing icon.
                    val birthDateState = state
                    val birthDateStateChanged = composer.changed(birthDateState)
                    var birthDateRemembered = composer.rememberedValue()
                    if (birthDateStateChanged || birthDateRemembered === empty) {
                        birthDateRemembered = StateToggleLambda(birthDateState, 20)
                        composer.updateRememberedValue(birthDateRemembered)
                    }
                    val onBirthDateClick = birthDateRemembered as Function0<*>
                    composer.p(false)
                    val trailingIcon = ProfileFormIcons.trailingIcon
                    val birthDateModifier = modifier
                    // Positional arguments, in order: the value, a null change callback,
                    // birthDateModifier, label, placeholder and a null error, then
                    // onBirthDateClick and the trailing icon further along.
                    InputFields.textField(
                        formState.birthDate, null, birthDateModifier, birthDateLabel, birthDatePlaceholder, null,
                        false, false, false, 0, 0, null, null, false, 0, 0, onBirthDateClick,
                        0.0f, 0L, null, trailingIcon, composer, 12582912, 0, 6, 982882
                    )
                    val locationLabel = StringResources.stringResource(2131886398, composer)
                    composer.W(-1756183695)
                    // The location click is a StateToggleLambda over the rateState slot,
                    // remembered against that state in the same way as the birth date click.
                    val locationState = rateState
                    val locationStateChanged = composer.changed(locationState)
                    var locationRemembered = composer.rememberedValue()
                    if (locationStateChanged || locationRemembered === empty) {
                        locationRemembered = StateToggleLambda(locationState, 21)
                        composer.updateRememberedValue(locationRemembered)
                    }
                    val onLocationClick = locationRemembered as Function0<*>
                    composer.p(false)
                    // Location has a label but no placeholder or error, and the picker shows
                    // formState.location directly.
                    PickerFields.pickerField(formState.location, null, locationLabel, null, false, false, onLocationClick, composer, 0, 58)
                    // Option selectors show the chosen item's name and fall back to an empty
                    // string when nothing is chosen. Each also passes a ProfileOptionType along
                    // with its option list.
                    val religionName = formState.religion?.name ?: ""
                    val religionLabel = StringResources.stringResource(2131887137, composer)
                    val religionType = ProfileOptionType.RELIGION
                    composer.W(-1756183284)
                    // Selections for religion, marital status, education, employment, income,
                    // household, ethnicity and nationality go through the model slot. That is a
                    // different function from onFieldChange, so these choices are reported apart
                    // from typed values.
                    val onOptionSelected = model as Function2<*, *, *>
                    val religionChanged = composer.changed(onOptionSelected)
                    var religionRemembered = composer.rememberedValue()
                    if (religionChanged || religionRemembered === empty) {
                        religionRemembered = FieldChangeLambda(23, onOptionSelected)
                        composer.updateRememberedValue(religionRemembered)
                    }
                    val onReligionSelected = religionRemembered as Function1<*, *>
                    composer.p(false)
                    // The option list comes from formState.religionOptions, and the remembered
                    // onReligionSelected receives the pick.
                    Widgets.optionSelector(
                        religionName, null, religionLabel, formState.religionOptions, religionType, onReligionSelected,
                        null, false, false, composer, 28672, 450
                    )
                    val genderLabel = StringResources.stringResource(2131886599, composer)
                    // Gender options are rebuilt on every pass from string resources, and each
                    // pairs a label with its Gender value.
                    val genderOptions = listOf(
                        RadioOptionData(StringResources.stringResource(2131886844, composer), Gender.MALE.value),
                        RadioOptionData(StringResources.stringResource(2131886571, composer), Gender.FEMALE.value)
                    )
                    composer.W(-1756182382)
                    val genderChanged = composer.changed(onFieldChange)
                    var genderRemembered = composer.rememberedValue()
                    if (genderChanged || genderRemembered === empty) {
                        genderRemembered = FieldChangeLambda(24, onFieldChange)
                        composer.updateRememberedValue(genderRemembered)
                    }
                    val onGenderChange = genderRemembered as Function1<*, *>
                    composer.p(false)
                    // The radio group gets the label, the option list, the current formState value
                    // and the remembered change lambda; no modifier is passed.
                    RadioGroups.radioGroup(genderLabel, genderOptions, formState.gender, onGenderChange, null, composer, 0)
                    val maritalStatusName = formState.maritalStatus?.name ?: ""
                    val maritalStatusLabel = StringResources.stringResource(2131886849, composer)
                    val maritalStatusType = ProfileOptionType.MARITAL_STATUS
                    composer.W(-1756181867)
                    val maritalStatusChanged = composer.changed(onOptionSelected)
                    var maritalStatusRemembered = composer.rememberedValue()
                    if (maritalStatusChanged || maritalStatusRemembered === empty) {
                        maritalStatusRemembered = FieldChangeLambda(25, onOptionSelected)
                        composer.updateRememberedValue(maritalStatusRemembered)
                    }
                    val onMaritalStatusSelected = maritalStatusRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        maritalStatusName, null, maritalStatusLabel, formState.maritalStatusOptions, maritalStatusType,
                        onMaritalStatusSelected, null, false, false, composer, 28672, 450
                    )
                    // Have children follows the gender pattern, using the HaveChildren.YES and NO
                    // values.
                    val haveChildrenLabel = StringResources.stringResource(2131886426, composer)
                    val haveChildrenOptions = listOf(
                        RadioOptionData(StringResources.stringResource(2131887399, composer), HaveChildren.YES.value),
                        RadioOptionData(StringResources.stringResource(2131887036, composer), HaveChildren.NO.value)
                    )
                    composer.W(-1756180938)
                    val haveChildrenChanged = composer.changed(onFieldChange)
                    var haveChildrenRemembered = composer.rememberedValue()
                    if (haveChildrenChanged || haveChildrenRemembered === empty) {
                        haveChildrenRemembered = FieldChangeLambda(10, onFieldChange)
                        composer.updateRememberedValue(haveChildrenRemembered)
                    }
                    val onHaveChildrenChange = haveChildrenRemembered as Function1<*, *>
                    composer.p(false)
                    RadioGroups.radioGroup(haveChildrenLabel, haveChildrenOptions, formState.haveChildren, onHaveChildrenChange, null, composer, 0)
                    val educationName = formState.educationLevel?.name ?: ""
                    val educationLabel = StringResources.stringResource(2131887052, composer)
                    val educationType = ProfileOptionType.EDUCATION_LEVEL
                    composer.W(-1756180402)
                    val educationChanged = composer.changed(onOptionSelected)
                    var educationRemembered = composer.rememberedValue()
                    if (educationChanged || educationRemembered === empty) {
                        educationRemembered = FieldChangeLambda(11, onOptionSelected)
                        composer.updateRememberedValue(educationRemembered)
                    }
                    val onEducationSelected = educationRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        educationName, null, educationLabel, formState.educationLevelOptions, educationType,
                        onEducationSelected, null, false, false, composer, 28672, 450
                    )
                    composer.W(-1756180096)
                    val occupationChanged = composer.changed(onFieldChange)
                    var occupationRemembered = composer.rememberedValue()
                    if (occupationChanged || occupationRemembered === empty) {
                        occupationRemembered = FieldChangeLambda(12, onFieldChange)
                        composer.updateRememberedValue(occupationRemembered)
                    }
                    val onOccupationChange = occupationRemembered as Function1<*, *>
                    composer.p(false)
                    val occupationLabel = StringResources.stringResource(2131887396, composer)
                    val occupationPlaceholder = StringResources.stringResource(2131887147, composer)
                    val occupation = formState.occupation
                    // Occupation shows no error: it passes a null error and a false error flag.
                    InputFields.textField(
                        occupation, onOccupationChange, null, occupationLabel, occupationPlaceholder, null,
                        false, false, false, 0, 6, null, null, false, 0, 0, null,
                        0.0f, 0L, null, null, composer, 0, 6, 0, 2096100
                    )
                    composer.W(-1756179669)
                    val aboutChanged = composer.changed(onFieldChange)
                    var aboutRemembered = composer.rememberedValue()
                    if (aboutChanged || aboutRemembered === empty) {
                        aboutRemembered = FieldChangeLambda(13, onFieldChange)
                        composer.updateRememberedValue(aboutRemembered)
                    }
                    val onAboutChange = aboutRemembered as Function1<*, *>
                    composer.p(false)
                    val aboutPlaceholder = StringResources.stringResource(2131887058, composer)
                    // About has a placeholder but no label, and it passes two integer arguments
                    // set to 3 where the other fields pass 0.
                    InputFields.textField(
                        formState.about, onAboutChange, null, null, aboutPlaceholder, null,
                        false, false, false, 0, 6, null, null, false, 3, 3,
                        null, 0.0f, 0L, null, null, composer, 0, 224262, 0, 2038764
                    )
                    val languageLabel = StringResources.stringResource(2131886941, composer)
                    composer.W(-1756179025)
                    val languageChanged = composer.changed(onFieldChange)
                    var languageRemembered = composer.rememberedValue()
                    if (languageChanged || languageRemembered === empty) {
                        languageRemembered = FieldChangeLambda(14, onFieldChange)
                        composer.updateRememberedValue(languageRemembered)
                    }
                    val onLanguageSelected = languageRemembered as Function1<*, *>
                    composer.p(false)
                    // Language differs from the other selectors. formState.language is passed as
                    // is rather than as a name with an empty-string fallback, no ProfileOptionType
                    // is given, and its selection goes through onFieldChange.
                    Widgets.optionSelector(
                        formState.language, null, languageLabel, formState.languageOptions, null, onLanguageSelected,
                        null, false, false, composer, 4096, 466
                    )
                    val employmentName = formState.employmentStatus?.name ?: ""
                    val employmentLabel = StringResources.stringResource(2131886437, composer)
                    val employmentType = ProfileOptionType.EMPLOYMENT_STATUS
                    composer.W(-1756178496)
                    val employmentChanged = composer.changed(onOptionSelected)
                    var employmentRemembered = composer.rememberedValue()
                    if (employmentChanged || employmentRemembered === empty) {
                        employmentRemembered = FieldChangeLambda(15, onOptionSelected)
                        composer.updateRememberedValue(employmentRemembered)
                    }
                    val onEmploymentSelected = employmentRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        employmentName, null, employmentLabel, formState.employmentStatusOptions, employmentType,
                        onEmploymentSelected, null, false, false, composer, 28672, 450
                    )
                    val phoneLabel = StringResources.stringResource(2131886730, composer)
                    val phonePlaceholder = StringResources.stringResource(2131886457, composer)
                    val phoneError = formState.phoneNumberError
                    val hasPhoneError = phoneError != null
                    composer.W(-1756178186)
                    val phoneChanged = composer.changed(onFieldChange)
                    var phoneRemembered = composer.rememberedValue()
                    if (phoneChanged || phoneRemembered === empty) {
                        phoneRemembered = FieldChangeLambda(16, onFieldChange)
                        composer.updateRememberedValue(phoneRemembered)
                    }
                    val onPhoneChange = phoneRemembered as Function1<*, *>
                    composer.p(false)
                    val phoneNumber = formState.phoneNumber
                    // Phone is the only field passing 3 where the other text fields pass 0, and it
                    // has its own error flag.
                    InputFields.textField(
                        phoneNumber, onPhoneChange, null, phoneLabel, phonePlaceholder, phoneError,
                        false, false, hasPhoneError, 3, 6, null, null, false, 0, 0, null,
                        0.0f, 0L, null, null, composer, 805306368, 6, 0, 2095300
                    )
                    composer.W(-1756177470)
                    val addressChanged = composer.changed(onFieldChange)
                    var addressRemembered = composer.rememberedValue()
                    if (addressChanged || addressRemembered === empty) {
                        addressRemembered = FieldChangeLambda(17, onFieldChange)
                        composer.updateRememberedValue(addressRemembered)
                    }
                    val onAddressChange = addressRemembered as Function1<*, *>
                    composer.p(false)
                    val addressLabel = StringResources.stringResource(2131887391, composer)
                    val addressPlaceholder = StringResources.stringResource(2131886572, composer)
                    InputFields.textField(
                        formState.address, onAddressChange, null, addressLabel, addressPlaceholder, null,
                        false, false, false, 0, 6, null, null, false, 0, 0,
                        null, 0.0f, 0L, null, null, composer, 0, 6, 0, 2096100
                    )
                    // Income, household, ethnicity and nationality repeat the religion pattern,
                    // each with its own ProfileOptionType, option list and remembered lambda over
                    // onOptionSelected.
                    val incomeName = formState.incomeRange?.name ?: ""
                    val incomeLabel = StringResources.stringResource(2131887121, composer)
                    val incomeType = ProfileOptionType.INCOME_RANGE
                    composer.W(-1756176812)
                    val incomeChanged = composer.changed(onOptionSelected)
                    var incomeRemembered = composer.rememberedValue()
                    if (incomeChanged || incomeRemembered === empty) {
                        incomeRemembered = FieldChangeLambda(19, onOptionSelected)
                        composer.updateRememberedValue(incomeRemembered)
                    }
                    val onIncomeSelected = incomeRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        incomeName, null, incomeLabel, formState.incomeRangeOptions, incomeType,
                        onIncomeSelected, null, false, false, composer, 28672, 450
                    )
                    val householdName = formState.householdSize?.name ?: ""
                    val householdLabel = StringResources.stringResource(2131886129, composer)
                    val householdType = ProfileOptionType.HOUSEHOLD_SIZE
                    composer.W(-1756176291)
                    val householdChanged = composer.changed(onOptionSelected)
                    var householdRemembered = composer.rememberedValue()
                    if (householdChanged || householdRemembered === empty) {
                        householdRemembered = FieldChangeLambda(20, onOptionSelected)
                        composer.updateRememberedValue(householdRemembered)
                    }
                    val onHouseholdSelected = householdRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        householdName, null, householdLabel, formState.householdSizeOptions, householdType,
                        onHouseholdSelected, null, false, false, composer, 28672, 450
                    )
                    val ethnicityName = formState.ethnicity?.name ?: ""
                    val ethnicityLabel = StringResources.stringResource(2131887226, composer)
                    val ethnicityType = ProfileOptionType.ETHNICITY
                    composer.W(-1756175784)
                    val ethnicityChanged = composer.changed(onOptionSelected)
                    var ethnicityRemembered = composer.rememberedValue()
                    if (ethnicityChanged || ethnicityRemembered === empty) {
                        ethnicityRemembered = FieldChangeLambda(21, onOptionSelected)
                        composer.updateRememberedValue(ethnicityRemembered)
                    }
                    val onEthnicitySelected = ethnicityRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        ethnicityName, null, ethnicityLabel, formState.ethnicityOptions, ethnicityType,
                        onEthnicitySelected, null, false, false, composer, 28672, 450
                    )
                    val nationalityName = formState.nationality?.name ?: ""
                    val nationalityLabel = StringResources.stringResource(2131886554, composer)
                    val nationalityType = ProfileOptionType.NATIONALITY
                    composer.W(-1756175274)
                    val nationalityChanged = composer.changed(onOptionSelected)
                    var nationalityRemembered = composer.rememberedValue()
                    if (nationalityChanged || nationalityRemembered === empty) {
                        nationalityRemembered = FieldChangeLambda(22, onOptionSelected)
                        composer.updateRememberedValue(nationalityRemembered)
                    }
                    val onNationalitySelected = nationalityRemembered as Function1<*, *>
                    composer.p(false)
                    Widgets.optionSelector(
                        nationalityName, null, nationalityLabel, formState.nationalityOptions, nationalityType,
                        onNationalitySelected, null, false, false, composer, 28672, 450
                    )
                    // The additional and extra profile fields are drawn from the same state and
                    // field-change function, between the option selectors and the multi-selects.
                    FormUi.additionalFields(formState, onFieldChange, composer, 8)
                    ProfileSections.extraFields(formState, onFieldChange, composer, 8)
                    val categoryLabel = StringResources.stringResource(2131887194, composer)
                    val categoryPlaceholder = StringResources.stringResource(2131887100, composer)
                    val selectedCategory = formState.selectedCategory
                    // The single selected category becomes a Set for the multi-select field. A
                    // non-null value is converted with toInt before the set is built, and null
                    // gives an empty set.
                    val selectedCategories: Set<*> = if (selectedCategory != null) {
                        com.bumptech.glide.c_2.B(selectedCategory.toInt())
                    } else {
                        emptySet<Any>()
                    }
                    composer.W(-1756174338)
                    // handler must be a three-argument function. Category and interests each wrap
                    // it in a remembered SelectionChangeLambda with a different integer, so one
                    // function serves both multi-selects.
                    val onSelectionChange = handler as Function3<*, *, *, *>
                    val categoryChanged = composer.changed(onSelectionChange)
                    var categoryRemembered = composer.rememberedValue()
                    if (categoryChanged || categoryRemembered === empty) {
                        categoryRemembered = SelectionChangeLambda(onSelectionChange, 1)
                        composer.updateRememberedValue(categoryRemembered)
                    }
                    val onCategoryChange = categoryRemembered as Function2<*, *, *>
                    composer.p(false)
                    // selectedCategories is rebuilt on every pass, while the options come from
                    // formState.categoryOptions. This field passes false for both boolean
                    // arguments, whereas interests passes its error flag in the second.
                    SelectFields.multiSelectField(
                        categoryLabel, null, categoryPlaceholder, formState.categoryOptions, selectedCategories,
                        onCategoryChange, false, false, composer, 1609728, 130
                    )
                    val interestsLabel = StringResources.stringResource(2131886658, composer)
                    val interestsPlaceholder = StringResources.stringResource(2131887099, composer)
                    composer.W(-1756173566)
                    val interestsChanged = composer.changed(onSelectionChange)
                    var interestsRemembered = composer.rememberedValue()
                    if (interestsChanged || interestsRemembered === empty) {
                        interestsRemembered = SelectionChangeLambda(onSelectionChange, 2)
                        composer.updateRememberedValue(interestsRemembered)
                    }
                    val onInterestsChange = interestsRemembered as Function2<*, *, *>
                    composer.p(false)
                    // Interests passes only an error flag, not the message, and its selected set
                    // comes straight from formState.selectedInterests.
                    val hasInterestsError = formState.interestsError != null
                    SelectFields.multiSelectField(
                        interestsLabel, null, interestsPlaceholder, formState.interestOptions, formState.selectedInterests,
                        onInterestsChange, false, hasInterestsError, composer, 36864, 66
                    )
                    composer.p(true)
                }
            }
        }
    }
}
