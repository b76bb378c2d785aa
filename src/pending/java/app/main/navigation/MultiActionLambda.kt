/*
 * Runs one of eighteen numbered actions or a fallback as a no-argument callback, choosing it by
 * caseId and casting the bound receiver to the type that case works on, so a receiver of another
 * type fails with ClassCastException. Some cases only navigate, finish, go back or flip a flag.
 * Others validate form state held by a view model, write the field errors back into that state
 * with setState, and hand their coroutines to launchAll only when no check failed. Case 12 settles
 * queued focus changes by sending focus events up the node tree and then marking leftover event
 * nodes inactive. Most cases return Unit, but cases 5, 6 and 11 return what their calls produce.
 */
package app.main.navigation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import bank.BankErrorField
import talritro.TalriTroEmitCoroutine
import talritro.TalriTroErrorCoroutine
import bank.ConnectBankSuccessCoroutine
import checks.Checks
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.HeightUnit
import com.renlaro.app.core.data.model.response.ProfileOptions
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.authentication.AuthenticationActivity
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel
import com.renlaro.app.modern.main.ModernMainViewModel
import composehost.ComposeHost
import contentcapture.ContentCaptureHelper
import contentcapture.ContentCaptureHolder
import focus.FocusEventNode
import focus.FocusInvalidationTracker
import focus.FocusStateValue
import focus.FocusTarget
import fragment.LifecyclerHostFragment
import io.sentry.config.BankCountryRules
import kotlin.jvm.internal.FunctionReferenceImpl
import layout.LayoutTreeNode
import layout.NodeLookup
import mobilemoney.ConnectMobileEmitCoroutine
import mobilemoney.ConnectMobileErrorCoroutine
import mobilemoney.ConnectMobileSuccessCoroutine
import modernmain.ModernMainLoadCoroutine
import modernmain.ModernMainLoadErrorCoroutine
import nodes.ChainNode
import prefs.UserPreferences
import profileform.CompleteProfile1ApplyUserProfileStep
import profileform.CompleteProfile1SubmitStep
import screen.ScreenFinisher
import validation.StringValidators
import viewholder.ViewHolderState
import viewmodel.launchAll
import java.util.LinkedHashMap

/**
 * Bound function reference whose action is picked by [caseId]; the bound object is
 * the inherited `receiver`.
 */
class MultiActionLambda(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseId: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Branches that have no value to give end with Unit so the when expression fits the Any?
     * return type.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Cases 0 to 4 differ only in the route passed to navigate; cases 1 and 4 open the
            // same route.
            0 -> {
                val actions = receiver as TalriTroViewModelOwner
                actions.navController.navigate("editProfile")
                Unit
            }
            1 -> {
                val actions = receiver as TalriTroViewModelOwner
                actions.navController.navigate("completeProfile")
                Unit
            }
            2 -> {
                val actions = receiver as TalriTroViewModelOwner
                actions.navController.navigate("changePassword")
                Unit
            }
            3 -> {
                val actions = receiver as TalriTroViewModelOwner
                actions.navController.navigate("changeLanguage")
                Unit
            }
            4 -> {
                val actions = receiver as TalriTroViewModelOwner
                actions.navController.navigate("completeProfile")
                Unit
            }
            5 -> {
                // The case yields whatever onBackPressed returns rather than Unit.
                val host = receiver as LifecyclerHostFragment
                host.onBackPressed()
            }
            6 -> {
                val view = receiver as View
                // Content capture is switched on only from API 30, while the session lookup runs
                // from API 29; below 29 the case returns null, and on 29 or later it also returns
                // null when the view has no session.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    ViewCompatHelper.setContentCapture(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureHelper.getSession(view)
                    if (session != null) {
                        return ContentCaptureHolder(session, view)
                    }
                }
                null
            }
            7 -> {
                val vm = receiver as TalriTroViewModel
                // Collects one message per failing field; a field missing from this map gets a
                // null error in the copy below, so errors left from an earlier attempt are
                // cleared.
                val errors = LinkedHashMap<BankErrorField, String>()
                val context: Context = vm.context
                var isValid = true
                // Example: no country, a chosen bank and an empty account number leave COUNTRY and
                // ACCOUNT_NUMBER in the map, isValid false and nothing launched; with no country
                // the countryCode lookups below are null, so beneficiary and branch errors are
                // never added.
                if (vm.state.selectedCountry == null) {
                    errors[BankErrorField.COUNTRY] = context.getString(2131887140)
                    isValid = false
                }
                if (vm.state.selectedBank == null) {
                    errors[BankErrorField.BANK] = context.getString(2131887140)
                    isValid = false
                }
                if (vm.state.bankAccountNumber.length == 0) {
                    errors[BankErrorField.ACCOUNT_NUMBER] = context.getString(2131887140)
                    isValid = false
                }
                // A beneficiary name error needs three things at once: the rule asks for the name,
                // the name is null or empty, and the country code is one of the five listed.
                if (BankCountryRules.needsBeneficiaryName(vm.state.selectedCountry)) {
                    val beneficiaryName = vm.state.beneficiaryName
                    if (beneficiaryName == null || beneficiaryName.length == 0) {
                        val countryCode = vm.state.selectedCountry?.countryCode
                        if (countryCode != null && (countryCode == "GH" || countryCode == "KE" || countryCode == "TZ" || countryCode == "UG" || countryCode == "ZA")) {
                            errors[BankErrorField.BENEFICIARY_NAME] = context.getString(2131887140)
                            isValid = false
                        }
                    }
                }
                // Branch errors follow the same pattern but with a shorter list of three codes,
                // and only when no destination branch is set.
                if (BankCountryRules.needsBranch(vm.state.selectedCountry)) {
                    val bankState = vm.state
                    if (bankState.destinationBranch == null) {
                        val countryCode = bankState.selectedCountry?.countryCode
                        if (countryCode != null && (countryCode == "GH" || countryCode == "TZ" || countryCode == "UG")) {
                            errors[BankErrorField.BRANCH] = context.getString(2131887140)
                            isValid = false
                        }
                    }
                }
                // Each recipient field is checked on its own, so several of these five errors can
                // be reported in one pass.
                if (BankCountryRules.needsRecipientDetails(vm.state.selectedCountry)) {
                    val firstName = vm.state.firstName
                    if (firstName == null || firstName.length == 0) {
                        errors[BankErrorField.FIRST_NAME] = context.getString(2131887140)
                        isValid = false
                    }
                    val lastName = vm.state.lastName
                    if (lastName == null || lastName.length == 0) {
                        errors[BankErrorField.LAST_NAME] = context.getString(2131887140)
                        isValid = false
                    }
                    val email = vm.state.email
                    // An empty email and a malformed one get different messages; a non-empty email
                    // is checked again through StringValidators.isValidInput.
                    if (email == null || email.length == 0) {
                        errors[BankErrorField.EMAIL] = context.getString(2131886458)
                        isValid = false
                    } else {
                        val currentEmail = vm.state.email
                        if (currentEmail == null || !StringValidators.isValidInput(currentEmail)) {
                            errors[BankErrorField.EMAIL] = context.getString(2131887105)
                            isValid = false
                        }
                    }
                    val mobile = vm.state.mobile
                    if (mobile == null || mobile.length == 0) {
                        errors[BankErrorField.MOBILE] = context.getString(2131887140)
                        isValid = false
                    }
                    val recipientAddress = vm.state.recipientAddress
                    if (recipientAddress == null || recipientAddress.length == 0) {
                        errors[BankErrorField.ADDRESS] = context.getString(2131887140)
                        isValid = false
                    }
                }
                // One setState publishes all ten error fields together, with null for every field
                // that passed.
                vm.setState(
                    vm.state.copy(
                        countryError = errors[BankErrorField.COUNTRY],
                        bankError = errors[BankErrorField.BANK],
                        accountNumberError = errors[BankErrorField.ACCOUNT_NUMBER],
                        beneficiaryNameError = errors[BankErrorField.BENEFICIARY_NAME],
                        branchError = errors[BankErrorField.BRANCH],
                        firstNameError = errors[BankErrorField.FIRST_NAME],
                        lastNameError = errors[BankErrorField.LAST_NAME],
                        emailError = errors[BankErrorField.EMAIL],
                        mobileError = errors[BankErrorField.MOBILE],
                        addressError = errors[BankErrorField.ADDRESS],
                    )
                )
                // The bank coroutines start only after the state carrying the current errors has
                // been set, and only when every check passed.
                if (isValid) {
                    launchAll(vm, TalriTroEmitCoroutine(vm, null), TalriTroErrorCoroutine(vm, null), ConnectBankSuccessCoroutine(vm, null))
                }
                Unit
            }
            8 -> {
                val vm2 = receiver as ConnectMobileMoneyViewModel
                // Starts from a copy with all three errors cleared, so the checks below only add
                // errors and stale ones vanish even when another field still fails.
                var newState = vm2.state.copy(phoneNumberError = null, mobileOperatorError = null, beneficiaryNameError = null)
                // isBlank treats a whitespace-only phone number or beneficiary name as missing,
                // while case 7 checks only for zero length.
                val phoneNumberBlank = vm2.state.phoneNumber.isBlank()
                val context: Context = vm2.context
                var isValid2 = true
                if (phoneNumberBlank) {
                    newState = newState.copy(phoneNumberError = context.getString(2131887140))
                    isValid2 = false
                }
                if (vm2.state.selectedMobileOperator == null) {
                    newState = newState.copy(mobileOperatorError = context.getString(2131887140))
                    isValid2 = false
                }
                if (vm2.state.beneficiaryName.isBlank()) {
                    newState = newState.copy(beneficiaryNameError = context.getString(2131887140))
                    isValid2 = false
                }
                vm2.setState(newState)
                // As in case 7, the mobile money coroutines run only when all three fields passed.
                if (isValid2) {
                    launchAll(vm2, ConnectMobileEmitCoroutine(vm2, null), ConnectMobileErrorCoroutine(vm2, null), ConnectMobileSuccessCoroutine(vm2, null))
                }
                Unit
            }
            // Cases 9 and 10 do the same thing.
            9 -> {
                (receiver as ScreenFinisher).finish()
                Unit
            }
            10 -> {
                (receiver as ScreenFinisher).finish()
                Unit
            }
            11 -> {
                val host = receiver as ComposeHost
                // The case returns the lookup result for the host's focus root.
                FocusTarget.lookup(host.focusRoot)
            }
            12 -> {
                // targetNodes and eventNodes hold the nodes queued since the last run; whichever
                // branch runs, both sets are emptied at the end.
                val tracker = receiver as FocusInvalidationTracker
                val owner = tracker.owner
                val activeTarget = owner.activeTarget
                val targetNodes = tracker.targetNodes
                val eventNodes = tracker.eventNodes
                // With no active target, every queued event node is told it is Inactive.
                if (activeTarget == null) {
                    // Walks every element of the set, eight slots per metadata word.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // The set keeps control bytes in metadata, eight per Long, and elements in a
                    // parallel array; lastIndex is the last word scanned, so a metadata array of
                    // fewer than two words gives nothing to visit.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every word before lastIndex and 7 for the last:
                                // with lastIndex 2, i = 0 gives (-2).inv() = 1, 1 ushr 31 = 0,
                                // count 8, while i = 2 gives 0.inv() = -1, ushr 31 = 1, count 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A low byte below 128 marks an occupied slot whose element
                                    // sits at index i * 8 + j, and shifting by 8 brings the next
                                    // byte down.
                                    if ((slot and 0xFFL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // A count below 8 only occurs on the last word, so the scan ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // The active target is invalidated only when it was itself queued.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val focusState = activeTarget.focusState
                    if (!activeTarget.node.isAttached) {
                        Checks.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: ChainNode? = activeTarget.node
                    // The walk starts at the target's own node inside its layout node, then climbs
                    // layout nodes and resumes each parent at the tail of its node chain.
                    var layoutNode: LayoutTreeNode? = NodeLookup.requireTreeNode(activeTarget)
                    // Counts the focus targets (kind 0x400) met while walking up the tree.
                    var targetCount = 0
                    while (layoutNode != null) {
                        // A layout node whose head reports none of the 0x1400 kinds among its
                        // children is skipped without visiting its chain.
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    // targetCount counts the 0x400 kinds passed so far, including
                                    // the starting node if it has that kind; while it is at most
                                    // 1, event nodes get the active target's focusState, and once
                                    // a second one has been passed they get ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is FocusEventNode && eventNodes.contains(node)) {
                                        if (targetCount <= 1) {
                                            node.onFocusEvent(focusState)
                                        } else {
                                            node.onFocusEvent(FocusStateValue.ActiveParent)
                                        }
                                        // Removing the node means it is notified once and that the
                                        // closing sweep does not also send it Inactive.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        // When findParent returns null both layoutNode and node become null, which
                        // ends the walk.
                        layoutNode = layoutNode.findParent()
                        val nodes = layoutNode?.nodes
                        node = if (nodes != null) nodes.tail else null
                    }
                    // Walks every element of the set, eight slots per metadata word.
                    val elements = eventNodes.elements
                    // Same sweep as in the branch above, but it now reaches only event nodes that
                    // the ancestor walk did not handle and remove.
                    val metadata = eventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xFFL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // Focus is reset when no target is active after the events, or when the root
                // target reports Inactive.
                if (owner.activeTarget == null || owner.rootTarget.focusState == FocusStateValue.Inactive) {
                    owner.resetFocus()
                }
                // Clearing both queues and isScheduled leaves the tracker empty for its next run.
                targetNodes.clear()
                eventNodes.clear()
                tracker.isScheduled = false
                Unit
            }
            13 -> {
                val outputView = receiver as ViewHolderState
                // Case 13 sets the flag to true, and cases 14 and 15 set it to false.
                outputView.flag.set(true)
                Unit
            }
            14 -> {
                val textView = receiver as ViewHolderState
                textView.flag.set(false)
                Unit
            }
            15 -> {
                val textView2 = receiver as ViewHolderState
                textView2.flag.set(false)
                Unit
            }
            16 -> {
                val vm3 = receiver as CompleteProfileViewModel
                val uiState = vm3.state
                // First pending validation error, if any.
                val validationError = uiState.firstNameError ?: uiState.lastNameError ?: uiState.dateOfBirthError
                    ?: uiState.heightError ?: uiState.weightError ?: uiState.hobbiesError
                if (validationError != null) {
                    vm3.showError(validationError)
                } else {
                    // Nothing happens when no stored user exists or the stored option lists cannot
                    // be read.
                    val baseUser: User? = vm3.userPreferences.getUser()
                    if (baseUser != null) {
                        val preferences: SharedPreferences = UserPreferences.preferences
                        // The option lists are parsed as JSON from the dropdownPref preference;
                        // when the key is absent getString yields null, Gson returns null for it,
                        // and the case ends quietly.
                        val profileOptions: ProfileOptions? =
                            Gson().fromJson(preferences.getString("dropdownPref", null), ProfileOptions::class.java)
                        if (profileOptions != null) {
                            val unit = vm3.state.heightUnit
                            // CM passes heightCm through and FEET converts to centimetres, so 5 ft
                            // 10 in gives 10 * 2.54 + 5 * 30.48 = 177.8, sent as that double's
                            // text; unparseable parts count as 0, a total of 0.0 becomes an empty
                            // string, and any other unit also gives an empty string.
                            val heightCm = if (unit == HeightUnit.CM.value) {
                                vm3.state.heightCm
                            } else if (unit == HeightUnit.FEET.value) {
                                val heightState = vm3.state
                                val feet = heightState.heightFt.toDoubleOrNull() ?: 0.0
                                val centimetres = (heightState.heightIn.toDoubleOrNull() ?: 0.0) * 2.54 + feet * 30.48
                                if (centimetres != 0.0) centimetres.toString() else ""
                            } else {
                                ""
                            }
                            val namesState = vm3.state
                            val firstName = namesState.firstName
                            // An empty date of birth is sent as null rather than an empty string.
                            val dateOfBirth = if (namesState.dateOfBirth.length > 0) namesState.dateOfBirth else null
                            val religionState = vm3.state
                            val currency = religionState.currency
                            val religionId = religionState.religionOption?.id
                            val religion = vm3.state.religion
                            // Each option field is resolved by finding the stored entry whose id
                            // equals the selected option's id and sending its name; no selection
                            // or no match yields null.
                            val maritalStatus = profileOptions.maritalStatus.firstOrNull { option ->
                                val selected = vm3.state.maritalStatusOption
                                selected != null && option.id == selected.id
                            }?.name
                            val maritalStatusDetail = vm3.state.maritalStatusDetail
                            val occupationalStatus = profileOptions.occupationalStatus.firstOrNull { option ->
                                val selected = vm3.state.occupationOption
                                selected != null && option.id == selected.id
                            }?.name
                            val workState = vm3.state
                            val worksAt = workState.worksAt
                            val monthlyIncomeId = workState.monthlyIncomeOption?.id
                            val jobState = vm3.state
                            val jobDetail = jobState.jobDetail
                            val political = profileOptions.isPolitical.firstOrNull { option ->
                                val selected = vm3.state.politicalOption
                                selected != null && option.id == selected.id
                            }?.name
                            val alcoholic = profileOptions.isAlcoholic.firstOrNull { option ->
                                val selected = vm3.state.alcoholOption
                                selected != null && option.id == selected.id
                            }?.name
                            val smoking = profileOptions.isSmoking.firstOrNull { option ->
                                val selected = vm3.state.smokingOption
                                selected != null && option.id == selected.id
                            }?.name
                            val exercise = profileOptions.doExercise.firstOrNull { option ->
                                val selected = vm3.state.exerciseOption
                                selected != null && option.id == selected.id
                            }?.name
                            val unitsState = vm3.state
                            val heightUnit = unitsState.heightUnit
                            val ethnicityId = unitsState.ethnicityId
                            // Ethnicities holds zero or one entry and hobbies one entry per id,
                            // each id passed through toInt() and back to text.
                            val ethnicities = if (ethnicityId != null) arrayListOf(ethnicityId.toInt().toString()) else ArrayList()
                            val hobbies = vm3.state.hobbyIds.map { it.toInt().toString() }.toCollection(ArrayList())
                            // Fields of the stored user not named in this copy keep their stored
                            // values.
                            val updatedUser = baseUser.copy(
                                firstName = firstName,
                                lastName = namesState.lastName,
                                dateOfBirth = dateOfBirth,
                                religion = religion,
                                religionId = religionId,
                                maritalStatus = maritalStatus,
                                maritalStatusDetail = maritalStatusDetail,
                                occupationalStatus = occupationalStatus,
                                worksAt = worksAt,
                                jobTitle = workState.jobTitle,
                                industry = workState.industry,
                                monthlyIncomeId = monthlyIncomeId,
                                educationLevel = jobState.educationLevel,
                                jobDetail = jobDetail,
                                height = heightCm,
                                heightUnit = heightUnit,
                                weight = unitsState.weight,
                                weightUnit = unitsState.weightUnit,
                                alcoholic = alcoholic,
                                political = political,
                                smoking = smoking,
                                exercise = exercise,
                                ethnicities = ethnicities,
                                hobbies = hobbies,
                                currency = currency,
                            )
                            // The submit step gets the built user, and launchAll receives it
                            // together with the step that applies the profile.
                            launchAll(vm3, CompleteProfile1SubmitStep(vm3, updatedUser, null), CompleteProfile1ApplyUserProfileStep(vm3, null))
                        }
                    }
                }
                Unit
            }
            17 -> {
                val activity = receiver as AuthenticationActivity
                // The implicit action is limited to this app's package, and finishAffinity then
                // closes this activity together with the activities below it in the task that
                // share its affinity.
                val intent = Intent("com.renlaro.app.actions.OPEN_MODERN_MAIN").setPackage(activity.packageName)
                activity.startActivity(intent)
                activity.finishAffinity()
                Unit
            }
            else -> {
                // Fallback for caseId 18 and any other value: showError is turned off before the
                // load and error coroutines are relaunched, so the retry starts without the old
                // error shown.
                val vm4 = receiver as ModernMainViewModel
                vm4.setState(vm4.state.copy(showError = false))
                launchAll(vm4, ModernMainLoadCoroutine(vm4, null), ModernMainLoadErrorCoroutine(vm4, null))
                Unit
            }
        }
    }
}
