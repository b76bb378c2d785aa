/*
 * Routes the profile screen's LiveData and menu callbacks into ProfileFragment, and the
 * constructor's case number picks the branch. The fragment builds one instance per source: cases 0
 * to 7 observe the auth and year-review view models, case 8 receives menu item ids, and any higher
 * case receives the notification switch state. Each branch casts the payload to the type its
 * source emits, so pairing a case with the wrong source fails at the cast.
 */
package app.hobby

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.clicks.YearReviewDialog
import app.core.AppContext
import app.dialog.DialogHelper
import app.renlaro.async.updateNotificationSetting
import app.gig.Event
import com.renlaro.app.core.data.model.response.YearReview
import com.renlaro.app.ui.activity.ChangePasswordActivity
import com.renlaro.app.ui.activity.ConnectPaymentActivity
import com.renlaro.app.ui.activity.EditProfileActivity
import com.renlaro.app.ui.helpcenter.HelpCenterActivity
import kotlinx.coroutines.launch

class ProfileCallback(
    private val f: ProfileFragment,
    private val case: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.case) {
            0 -> {
                // The payload must be a non-null Boolean; true shows the progress indicator and
                // false hides it.
                if (p1 as Boolean) f.showProgress() else f.hideProgress()
            }
            1 -> {
                // The nullable cast passes a null message on to the dialog rather than failing.
                DialogHelper.showDialog(f.requireContext(), message = p1 as String?, showAlert = true)
            }
            2 -> {
                // Ends the pull-to-refresh spinner, then rebinds the header and menu from the
                // stored user, just as onResume does.
                f.binding.swipe.isRefreshing = false
                f.bindUserInfo()
                val adapter = f.menuAdapter.differ
                (adapter as AppContext).submitList(f.buildMenuItems())
            }
            3 -> {
                f.binding.swipe.isRefreshing = false
            }
            4 -> {
                val ctx = f.requireContext()
                u2.y_2(ctx).a.cancelAll()
                // Logout success and an unauthorized response both end in openAuthentication,
                // which leaves this activity stack for the authentication screen.
                ProfileFragment.openAuthentication(f)
            }
            5 -> {
                ProfileFragment.openAuthentication(f)
            }
            6 -> {
                val isLoading = p1 as Boolean
                if (isLoading) f.showProgress() else f.hideProgress()
            }
            7 -> {
                val event = p1 as Event<*>
                val data = event.getContentIfNotHandled()
                val review = data as YearReview?
                if (review != null) {
                    // Only a non-null review opens the dialog, and the review travels in its
                    // arguments bundle.
                    val d = YearReviewDialog()
                    val args = Bundle()
                    args.putParcelable("com.renlaro.app.extras.YEAR_REVIEW", review)
                    d.setArguments(args)
                    val fm = f.parentFragmentManager
                    // Showing on the parent fragment manager makes the dialog owned by the host
                    // rather than by this fragment's child manager.
                    d.show(fm, "Fd.f")
                }
            }
            8 -> {
                // These ids are the ones set in ProfileFragment.buildMenuItems, so id 3 is the
                // payment row and opens ConnectPaymentActivity.
                when (((p1 as Number).toInt())) {
                    0 -> {
                        f.startActivity(Intent(f.requireContext(), EditProfileActivity::class.java))
                    }
                    6 -> {
                        val ctx = f.requireContext()
                        // setPackage limits the implicit action to components in this app.
                        val intent = Intent("com.renlaro.app.actions.OPEN_DELETE_ACCOUNT").setPackage(ctx.getPackageName())
                        f.startActivity(intent)
                    }
                    5 -> {
                        f.startActivity(Intent(f.requireContext(), ChangePasswordActivity::class.java))
                    }
                    9 -> {
                        val ctx = f.requireContext()
                        val intent = Intent("com.renlaro.app.actions.OPEN_SHAREABLE_LIFETIME").setPackage(ctx.getPackageName())
                        f.startActivity(intent)
                    }
                    7 -> {
                        val ctx = f.requireContext()
                        val intent = Intent("com.renlaro.app.actions.OPEN_BADGE").setPackage(ctx.getPackageName())
                        f.startActivity(intent)
                    }
                    8 -> {
                        val ctx = f.requireContext()
                        val intent = Intent("com.renlaro.app.actions.OPEN_OUR_SOCIALS").setPackage(ctx.getPackageName())
                        f.startActivity(intent)
                    }
                    3 -> {
                        f.startActivity(Intent(f.requireContext(), ConnectPaymentActivity::class.java))
                    }
                    2 -> {
                        f.startActivity(Intent(f.requireContext(), HelpCenterActivity::class.java))
                    }
                    4 -> {
                        val ctx = f.requireContext()
                        val intent = Intent("com.renlaro.app.actions.OPEN_MANAGE_OUTLETS").setPackage(ctx.getPackageName())
                        f.startActivity(intent)
                    }
                    1 -> {
                    }
                }
            }
            else -> {
                // Wired as the adapter's onSwitch, this branch maps true to "on" and false to
                // "off" and sends the value from the notification view model's scope.
                val v = p1 as Boolean
                val vm = f.notificationViewModel
                val op = if (v) "on" else "off"
                vm.viewModelScope.launch { vm.updateNotificationSetting(op) }
            }
        }
    }
}
