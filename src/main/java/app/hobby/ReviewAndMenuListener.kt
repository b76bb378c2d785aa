/*
 * Serves WalletFragment as its refresh, review-request and toolbar-menu listener in one object. A
 * refresh reloads currencyObserver, and a successful review request launches the review flow. A
 * failed request is logged, and its exception, if any, is sent to ErrorReporter.
 */
package app.hobby

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.play.core.review.ReviewInfo
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renlaro.app.R
import app.core.AlertDialogBuilder
import crash.ErrorReporter
import app.performance.DispatchHandler
import app.payment.PaymentClient
import timber.log.Timber

class ReviewAndMenuListener(val f: WalletFragment) : SwipeRefreshLayout.OnRefreshListener, OnCompleteListener<ReviewInfo>, Toolbar.OnMenuItemClickListener {

    override fun onRefresh() {
        f.currencyObserver.refresh()
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            var reviewInfo = task.result
            // The fragment's dependency must be a PaymentClient, or this cast throws before the
            // flow starts.
            val flowTask = (f.dependency as PaymentClient).launchReviewFlow(f.requireActivity(), reviewInfo)
            (flowTask as Task<Any>).addOnCompleteListener(DispatchHandler(16))
            return
        }

        Timber.d("Failed to request review flow")
        val exception = task.getException()
        if (exception != null) {
            ErrorReporter.getInstance().recordException(exception)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The sign-out item only shows a titled message dialog here, and its positive button has
        // no listener.
        if (item.getItemId() == R.id.action_sign_out) {
            val dialog = AlertDialogBuilder(f.requireContext())
            dialog.setTitle(2131887385)
            dialog.setMessage(2131886922)
            dialog.setPositiveButton(2131886615, null)
            dialog.show()
            return true
        }
        // Other items return false, which leaves them to other handling.
        return false
    }
}
