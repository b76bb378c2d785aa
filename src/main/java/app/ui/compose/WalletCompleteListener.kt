package app.ui.compose

import android.app.Activity
import app.payment.PaymentClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.renlaro.app.modern.wallet.WalletViewModel

// The wallet's review request came back: a granted one opens the review flow over the activity.
class WalletCompleteListener(
    private val kind: Int,
    private val viewModel: WalletViewModel,
    private val activity: Activity,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            (WalletActions(viewModel, 2).invoke() as PaymentClient).launchReviewFlow(activity, task.result)
        }
    }
}
