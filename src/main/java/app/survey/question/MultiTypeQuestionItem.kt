/*
 * Shows a survey question as a checkbox, a five-star rating bar or a two-thumb range slider,
 * chosen by kind 0, 1 or any other value. getLayoutId, bind and validate all branch on the same
 * kind, so the inflated layout, the binding type that is cast and the question field that is
 * written stay in step. bind fills the control from the stored answer and attaches a change
 * listener. validate copies the control's current state into the question, as text in ans for the
 * checkbox and rating and as minValue and maxValue for the slider, and always returns true.
 */
package app.survey.question

import melmemex.CheckedChangeListener
import android.location.Location
import androidx.databinding.ViewDataBinding
import app.modern.profile.RatingChangeListener
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemDecisionBinding
import com.renlaro.app.databinding.ItemRatingbarBinding
import com.renlaro.app.databinding.ItemSliderBinding

/**
 * Multi-type question item for DECISION, RATING_BAR, and SLIDER input types
 */
class MultiTypeQuestionItem(
    question: Question,
    locationProvider: (() -> Location?),
    val kind: Int
) : BaseQuestionItem(question,locationProvider){

    override fun getLayoutId(): Int {
        return when(kind){
            0 -> R.layout.item_decision
            1 -> R.layout.item_ratingbar
            else -> R.layout.item_slider
        }
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        when(kind){
            0 ->{
                super.bind(viewBinding, position)
                (binding as ItemDecisionBinding).data = question
                (binding as ItemDecisionBinding).questionPos = this.position
                (binding as ItemDecisionBinding).checkbox.text = getTitleText()

                (binding as ItemDecisionBinding).checkbox.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        this,
                        2
                    )
                )

                // String?.toBoolean is true only for "true" in any letter case, so a missing or
                // different answer leaves the box unchecked. The listener is already attached at
                // this point, so this assignment can reach it when it changes the state.
                val isChecked = (question.ans as? String).toBoolean()
                (binding as ItemDecisionBinding).checkbox.isChecked = isChecked
                (binding as ItemDecisionBinding).executePendingBindings()
            }
            // Whole stars from 0 to 5. A saved "3.0" shows three stars, and text that is not a
            // number leaves the bar unchanged. The listener is attached only after this prefill.
            1 -> {
                super.bind(viewBinding, position)
                (binding as ItemRatingbarBinding).questionPos = this.position
                (binding as ItemRatingbarBinding).ratingLabel.text = getTitleText()

                (binding as ItemRatingbarBinding).ratingBar.setNumStars(5)
                (binding as ItemRatingbarBinding).ratingBar.setStepSize(1.0f)

                (question.ans as? String)
                    ?.let { ratingValue -> 
                        ratingValue.toFloatOrNull()?.let { floatValue ->
                            (binding as ItemRatingbarBinding).ratingBar.setRating(floatValue)
                        }
                    }
                (binding as ItemRatingbarBinding).ratingBar.setOnRatingChangeListener(RatingChangeListener(this, 27))
            }
            else -> {
                super.bind(viewBinding, position)
                (binding as ItemSliderBinding).data = question
                (binding as ItemSliderBinding).questionPos = this.position
                (binding as ItemSliderBinding).questionTv.text = getTitleText()
                (binding as ItemSliderBinding).rangeBar.setStepSize(1f)

                val optionList = question.options
                // The bounds come from the first two option values; for example, options "10" and
                // "50" give a range of 10 to 50. A missing second option or a non-numeric value
                // falls back to 0 for the lower bound or 100 for the upper one.
                if (!optionList.isNullOrEmpty()) {
                    // Configure range values from options
                    (binding as ItemSliderBinding).rangeBar.setValueFrom(optionList.first().value?.toFloatOrNull() ?: 0f)
                    (binding as ItemSliderBinding).rangeBar.setValueTo(optionList.getOrNull(1)?.value?.toFloatOrNull() ?: 100f)
                } else {
                    // Default range [0, 100] when no options defined
                    (binding as ItemSliderBinding).rangeBar.setValueFrom(0f)
                    (binding as ItemSliderBinding).rangeBar.setValueTo(100f)
                }

                // Set range values: [min, max]
                (binding as ItemSliderBinding).rangeBar.setValues(
                    (binding as ItemSliderBinding).rangeBar.valueFrom,
                    (binding as ItemSliderBinding).rangeBar.valueTo
                )

                // Add range change listener
                (binding as ItemSliderBinding).rangeBar.addOnChangeListener(OptionWrapper(this))

                // Range label: "<prefix><first option> - <second option>"
                val currentOptions = question.options.orEmpty()
                // With those options, the label reads the prefix followed by "10 - 50". Fewer than
                // two options give an empty label.
                if (currentOptions.size >= 2) {
                    (binding as ItemSliderBinding).rangeLabel =
                        question.prefix + currentOptions[0].value + " - " + currentOptions[1].value
                } else {
                    (binding as ItemSliderBinding).rangeLabel = ""
                }

                // Prefill saved answers
                val savedMinStr = question.minValue as? Float
                val savedMaxStr = question.maxValue as? Float
                // Saved bounds replace the full-range default only when both are present as Float
                // values.
                if (savedMinStr != null && savedMaxStr != null) {
                    // Update slider UI to reflect saved answers
                    (binding as ItemSliderBinding).rangeBar.setValues(savedMinStr, savedMaxStr)
                }
            }
        }
    }

    override fun validate(): Boolean {
        when(kind){
            0 -> {
                question.ans = (binding as ItemDecisionBinding).checkbox.isChecked.toString()
                return true
            }
            1 -> {
                // The rating is stored as float text; for example, three stars gives "3.0", which
                // bind parses back with toFloatOrNull.
                question.ans = (binding as ItemRatingbarBinding).ratingBar.rating.toString()
                return true
            }
            else -> {
                // Indexes 0 and 1 exist because bind always sets exactly two slider values.
                question.minValue = (binding as ItemSliderBinding).rangeBar.values[0]
                question.maxValue = (binding as ItemSliderBinding).rangeBar.values[1]
                return true
            }
        }
    }


}
