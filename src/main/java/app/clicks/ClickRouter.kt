/*
 * Routes one View.OnClickListener class to many screen-specific click actions, chosen by an
 * integer kind set at construction and applied to an untyped target. Each branch casts target to
 * the type its kind expects and calls into it, so a kind paired with the wrong target fails with a
 * ClassCastException at click time. Most branches press back through a dispatcher, open a picker
 * or camera with an error dialog as fallback, or flip a visual toggle. Kinds 0 through 27 have
 * their own branches, and every other value falls through to the FAQ row expand-and-collapse
 * handler.
 */
package app.clicks

import com.google.android.gms.maps.CameraUpdateFactory
import app.core.AlertDialogBuilder
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.screens.SwitchLambda
import capture.MediaType
import app.chatbot.ElaChatFragment
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.LoginButton
import com.facebook.login.widget.externalClickListener
import com.facebook.login.widget.internalClickListener
import com.facebook.login.widget.tappedEventName
import com.google.android.gms.maps.model.LatLng
import com.renlaro.app.R
import com.renlaro.app.features.checklist.GigChecklistFragment
import com.renlaro.app.features.outlets.directed.DirectedOutletViewModel
import com.renlaro.app.features.paypal.PayPalLoginActivity
import com.renlaro.app.features.pdfviewer.PdfViewerActivity
import com.renlaro.app.features.referralcode.ReferFriendsActivity
import com.renlaro.app.features.shareablelifetime.ShareableLifetimeActivity
import com.renlaro.app.ui.banner.YearReviewViewModel
import com.renlaro.app.ui.faq.FaqActivity
import com.renlaro.app.ui.gig.normal.SurveyQuestionsActivity
import com.renlaro.app.ui.helpcenter.HelpCenterActivity
import com.renlaro.app.ui.helpcenter.reportissue.ReportIssueActivity
import com.renlaro.app.ui.signin.SignInActivity
import com.renlaro.app.ui.socials.OurSocialsActivity
import app.modern.profile.DispatchLambda
import app.ui.adapter.FaqViewHolder
import app.home.HomeFragment
import info.InfoDialog
import inputs.ClearableInput
import inputs.PasswordToggleField
import inputs.ViewRefresher
import io.sentry.internal.debugmeta.MultiRoleHolder
import kotlinx.coroutines.launch
import logging.EventLogger
import app.ui.common.MaskingTransformationMethod
import media.MediaFilePicker
import app.outlets.directed.DirectedOutletMapFragment
import app.hobby.ProfileFragment
import app.survey.question.ImageUploadQuestion
import app.survey.question.ImageUploadViewHolder
import app.survey.question.QuestionAnswerItem
import app.survey.question.QuestionItem
import settings.LoginView
import settings.SettingsGate
import app.hobby.HeightInputFragment
import survey.SurveyCallback
import tracking.ClickTracker

/** Click-handler common shape dispatched on by [kind]. */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * kind is read on every click rather than switched once, so one router instance always
     * performs the same action. The view argument is only forwarded in kind 27, where the login
     * listeners receive it.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val vm = target as ImageCompressor
                val job = vm.lifecycleScope
                // Launches the LiveDataObserver block on the target's lifecycle scope with its
                // defaultDispatcher, so the work is cancelled when that lifecycle is destroyed.
                job.launch(vm.defaultDispatcher, block = LiveDataObserver(vm, null))
            }
            1 -> {
                val dlg = target as InfoDialog
                dlg.dismiss()
            }
            2 -> {
                val sheet = target as HeightInputFragment
                // Calls the fragment's own click handler with its submit button, so this click
                // behaves exactly like tapping submit.
                sheet.onClick(sheet.binding.btnSubmit)
            }
            3 -> {
                val activity = target as FaqActivity
                // Going through onBackPressedDispatcher lets any registered back callbacks
                // intercept before the default back behaviour runs. Kinds 6, 14, 15, 19 and 23 to
                // 26 follow the same pattern.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                val tracker = target as ClickTracker
                // Tracking is skipped entirely once the crash shield has flagged ClickTracker. Any
                // throwable from track goes to the shield instead of reaching the click dispatch.
                if (!CrashShieldHandler.isObjectCrashing(ClickTracker::class.java)) {
                    try {
                        tracker.track()
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ClickTracker::class.java)
                    }
                }
            }
            5 -> {
                val fragment = target as ProfileFragment
                fragment.yearReviewViewModel.launchYearReview()
            }
            6 -> {
                val activity = target as ComponentActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            7 -> {
                val fragment = target as ElaChatFragment
                // The safe calls make this a no-op when the fragment is detached and has no
                // activity. Kind 13 follows the same rule.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            8 -> {
                val vm = target as QuestionItem
                // recordStart runs first. Then the item is stored in the holder's second slot, and
                // only afterwards is the first slot's callback invoked, so the callback runs with
                // second already set to this item.
                vm.recordStart()
                val pair = vm.listener as MultiRoleHolder
                pair.second = vm
                val callback = pair.first as SurveyCallback
                callback.invoke()
            }
            9 -> {
                val model = target as ImageUploadQuestion
                model.recordStart()
                try {
                    // The start is recorded before picking, so it stays recorded even when no app
                    // can handle the pick and the catch shows the app-not-found dialog instead.
                    model.mediaFilePicker.pick(true, SwitchLambda(model, 7)::invoke)
                } catch (e: ActivityNotFoundException) {
                    val dlg = AlertDialogBuilder(model.context)
                    dlg.setTitle(R.string.title_error)
                    dlg.setMessage(R.string.message_app_not_found)
                    dlg.setPositiveButton(R.string.btn_ok, null as DialogInterface.OnClickListener?)
                    dlg.show()
                }
            }
            10 -> {
                val holder = target as ImageUploadViewHolder
                holder.recordStart()
                try {
                    // With a null picker the safe call skips picking silently, but recordStart
                    // above has already run.
                    holder.picker?.pick(true, SwitchLambda(holder, 8)::invoke)
                } catch (e: ActivityNotFoundException) {
                    val dlg = AlertDialogBuilder(holder.context)
                    dlg.setTitle(R.string.title_error)
                    dlg.setMessage(R.string.message_app_not_found)
                    dlg.setPositiveButton(R.string.btn_ok, null as DialogInterface.OnClickListener?)
                    dlg.show()
                }
            }
            11 -> {
                val item = target as QuestionAnswerItem
                val files = item.question.uploadedFiles
                val host = item.config as FragmentActivity
                // A non-empty upload list blocks further capture: the user gets the upload-policy
                // dialog, and nothing is recorded or captured. A null list counts as empty and
                // goes on to capture.
                if (files != null && files.isNotEmpty()) {
                    // The dialog is shown only when the host lifecycle is at least CREATED, so a
                    // destroyed host shows nothing.
                    if (host.lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val dlg = AlertDialogBuilder(host)
                        dlg.setTitle(R.string.title_upload_policy)
                        dlg.setMessage(R.string.message_upload_policy)
                        dlg.setPositiveButton(R.string.btn_ok, null as DialogInterface.OnClickListener?)
                        dlg.show()
                    }
                } else {
                    item.recordStart()
                    try {
                        val coordinator = item.holder as MediaFilePicker
                        // The result callback and capture type are set before either capture or
                        // the permission request, so both paths find them ready.
                        coordinator.resultCallback = DispatchLambda(item, 17)
                        coordinator.captureType = MediaType.CAPTURE_VIDEO
                        // The permission check uses the picker's activity, cast to
                        // AppCompatActivity, as its context.
                        val perm = ContextCompat.checkSelfPermission(coordinator.activity as AppCompatActivity, "android.permission.CAMERA")
                        // A result of 0 is PackageManager.PERMISSION_GRANTED. Otherwise the camera
                        // permission is requested through the picker's launcher instead of
                        // capturing.
                        if (perm == 0) {
                            coordinator.capture()
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            (coordinator.permissionLauncher as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
                        }
                    } catch (e: ActivityNotFoundException) {
                        val dlg = AlertDialogBuilder(host)
                        dlg.setTitle(R.string.title_error)
                        dlg.setMessage(R.string.message_app_not_found)
                        dlg.setPositiveButton(R.string.btn_ok, null as DialogInterface.OnClickListener?)
                        dlg.show()
                    }
                }
            }
            // finish closes the activity directly, bypassing any back callbacks that the
            // dispatcher-based kinds would run.
            12 -> {
                (target as SurveyQuestionsActivity).finish()
            }
            13 -> {
                val fragment = target as GigChecklistFragment
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            14 -> {
                val activity = target as HelpCenterActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            15 -> {
                val activity = target as ReportIssueActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            16 -> {
                val fragment = target as HomeFragment
                val context = fragment.requireContext()
                val action = "com.renlaro.app.actions.OPEN_LEADER_BOARD"
                // setPackage restricts the implicit leaderboard intent to components in this app's
                // own package.
                fragment.startActivity(Intent(action).setPackage(context.packageName))
            }
            17 -> {
                val fragment = target as DirectedOutletMapFragment
                val context = fragment.requireContext()
                val fine = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val coarse = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                // Both fine and coarse location must be granted before the map recenters. If
                // either is missing, Unit is posted to the view model's navigation so its
                // observers react instead.
                if (fine && coarse) {
                    val location = fragment.currentLocation
                    // With no known location or no map yet, the click does nothing even though
                    // permissions are granted.
                    if (location != null) {
                        val map = fragment.googleMap
                        if (map != null) {
                            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                        }
                    }
                } else {
                    val vm = fragment.outletViewModel
                    vm.mutableNavigation.setValue(Unit)
                }
            }
            18 -> {
                val activity = target as SignInActivity
                // ready flips on every tap, and each state installs a different masking method and
                // eye icon. After each swap the selection is set to the text length so the cursor
                // sits at the end of the password.
                if (!activity.ready) {
                    activity.ready = true
                    activity.binding.loginPasswordInputText
                        .setTransformationMethod(MaskingTransformationMethod(0))
                    val edt = activity.binding.loginPasswordInputText
                    edt.setSelection(edt.length())
                    val tet = activity.binding.tetPass
                    activity.setPasswordToggleIcon(tet, R.drawable.ic_no_eye)
                } else {
                    activity.ready = false
                    activity.binding.loginPasswordInputText
                        .setTransformationMethod(MaskingTransformationMethod(1))
                    val edt = activity.binding.loginPasswordInputText
                    edt.setSelection(edt.length())
                    val tet = activity.binding.tetPass
                    activity.setPasswordToggleIcon(tet, R.drawable.ic_eyes)
                }
            }
            19 -> {
                val activity = target as OurSocialsActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            20 -> {
                val view = target as ClearableInput
                val edt = view.input
                // Without an attached input, nothing is cleared and onTextCleared is not called.
                // With an input whose text is null, onTextCleared still runs.
                if (edt != null) {
                    val editable = edt.text
                    if (editable != null) editable.clear()
                    view.onTextCleared()
                }
            }
            21 -> {
                (target as ViewRefresher).refresh()
            }
            22 -> {
                val text = target as PasswordToggleField
                val edt = text.input
                if (edt != null) {
                    // The selection end is saved before the transformation method is swapped and
                    // restored afterwards, so the cursor keeps its position. selectionEnd is -1
                    // when there is no selection, hence the pos >= 0 guard.
                    val pos = edt.selectionEnd
                    // Toggles between hidden and plain text: a password method is removed, and any
                    // other method, including none, is replaced by the password method.
                    if (edt.transformationMethod is PasswordTransformationMethod) {
                        edt.setTransformationMethod(null)
                    } else {
                        edt.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (pos >= 0) edt.setSelection(pos)
                    text.refreshState()
                }
            }
            23 -> {
                val activity = target as PayPalLoginActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            24 -> {
                val activity = target as PdfViewerActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            25 -> {
                val activity = target as ReferFriendsActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            26 -> {
                val activity = target as ShareableLifetimeActivity
                activity.onBackPressedDispatcher.onBackPressed()
            }
            27 -> {
                val button = target as LoginButton
                // There are two crash-shield layers. The outer one guards the whole click for the
                // LoginView class, and the inner one guards only event logging for this button, so
                // a logging failure still lets the click listeners run.
                if (!CrashShieldHandler.isObjectCrashing(LoginView::class.java)) {
                    try {
                        val context = button.context
                        if (!CrashShieldHandler.isObjectCrashing(button)) {
                            try {
                                val logger = EventLogger(context, null as String?)
                                val logEventName = button.tappedEventName
                                // The tapped event is logged only when SettingsGate is enabled,
                                // but the logger is created either way.
                                if (SettingsGate.isEnabled()) {
                                    logger.logEvent(logEventName, null as String?)
                                }
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, button)
                            }
                        }
                        val parent = button.externalClickListener
                        // An external listener takes precedence, and the internal one runs only
                        // when none is set, so at most one of them receives the click.
                        if (parent != null) {
                            parent.onClick(view)
                        } else {
                            val compat = button.internalClickListener
                            if (compat != null) {
                                compat.onClick(view)
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, LoginView::class.java)
                    }
                }
            }
            else -> {
                val vh = target as FaqViewHolder
                val binding = vh.binding
                // Any kind without its own branch lands here. An exact rotation of 360 is treated
                // as collapsed: the arrow turns to 180 and the answer becomes VISIBLE (0). Any
                // other rotation turns the arrow to 360 and sets the answer GONE (8). For example,
                // an arrow starting at 0 goes to 360 and hides on the first tap, then expands on
                // the second.
                if (binding.dropDown.rotation == 360f) {
                    binding.dropDown.setRotation(180f)
                    val ans = binding.faqAnswerTv
                    ans.visibility = 0
                } else {
                    binding.dropDown.setRotation(360f)
                    val ans = binding.faqAnswerTv
                    ans.visibility = 8
                }
            }
        }
    }
}
