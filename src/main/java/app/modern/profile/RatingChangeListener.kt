package app.modern.profile

import app.survey.question.BaseQuestionItem
import com.willy.ratingbar.BaseRatingBar

/** Keeps a rating-bar question's answer in step with the stars the user sets. */
class RatingChangeListener(private val target: Any, private val kind: Int) : BaseRatingBar.OnRatingChangeListener {
    override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        when (kind) {
            else -> {
                val item = target as BaseQuestionItem
                item.question.ans = rating.toString()
            }
        }
    }
}
