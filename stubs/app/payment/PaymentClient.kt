// Stands in for the shrunk Play In-App Review manager implementation: hands on to the real ReviewManager that
// ReviewManagerFactory makes for the holder's context.
package app.payment

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class PaymentClient(holder: ContextHolder) : ReviewManager by ReviewManagerFactory.create(holder.context) {

    fun requestReview(): Task<ReviewInfo> = requestReviewFlow()
}
