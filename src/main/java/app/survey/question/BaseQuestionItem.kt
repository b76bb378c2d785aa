/*
 * Base for a survey question row used as a Groupie Group: it counts as one item, keeps the binding
 * it was last bound to, and records answer timing and location in the question's metadata.
 * Subclasses supply validate, and bind replays their clearError and requestInputFocus from the
 * pending flags once the binding exists.
 */
package app.survey.question

import androidx.databinding.ViewDataBinding
import app.banking.DateTimeUtils
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.Option
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.SurveyMetadata
import base.BaseItem
import com.xwray.groupie.Group

abstract class BaseQuestionItem(
    val question: Question,
    val getCurrentLocation: () -> Any?
) : BaseItem(), Group {
    /** A question is one row of its adapter. */
    override fun getItemCount(): Int = 1

    /**
     * Deferred requests: bind clears each flag and only then calls clearError or
     * requestInputFocus, because subclass versions read the lateinit binding, which throws if read
     * before the first bind.
     */
    var clearErrorPending: Boolean = false
    var focusPending: Boolean = false

    open fun clearError() {}
    open fun requestInputFocus() {}
    abstract fun validate(): Boolean

    /**
     * The JVM getter is renamed so it does not clash with the getBinding function below;
     * getBinding and requireBinding both return this value.
     */
    @get:JvmName("getViewDataBinding")
    lateinit var binding: ViewDataBinding

    fun getBinding(): ViewDataBinding = binding

    fun requireBinding(): ViewDataBinding = binding

    // The location the caller's provider gives, as an answer location.
    private fun currentAnswerLocation(): AnswerLocation? = when (val location = getCurrentLocation()) {
        is AnswerLocation -> location
        is android.location.Location -> AnswerLocation(location.latitude, location.longitude)
        else -> null
    }

    /**
     * binding and isBound are set first, so a pending focus request is consumed here and
     * requestInputFocus finds the views in place.
     */
    open fun bind(viewBinding: ViewDataBinding, position: Int) {
        this.binding = viewBinding
        isBound = true

        if (clearErrorPending) {
            clearErrorPending = false
            clearError()
        }

        val shouldFocus = focusPending
        focusPending = false
        if (shouldFocus) {
            focusPending = true
            if (isBound) {
                focusPending = false
                requestInputFocus()
            }
        }
    }

    var position: Int = -1

    var isBound: Boolean = false

    /** Shown under a parent question (a sub-question of one of its options). */
    var isSubItem: Boolean = false

    open fun bindPayloads(viewBinding: ViewDataBinding, position: Int, payloads: List<Any?>) {
        bind(viewBinding, position)
    }

    /**
     * Renamed for the same JVM clash with getTitleText; for ques "Age" on a mandatory question the
     * title is "Age*".
     */
    @get:JvmName("titleTextValue")
    val titleText: String get() = getTitleText()

    val itemPosition: Int get() = position

    fun getTitleText(): String = buildString {
        append(question.ques)
        if (question.mandatory) append("*")
    }

    /**
     * Fills only missing fields: a null or empty start time and a null start location, so repeat
     * calls keep the first values; when the provider gives neither AnswerLocation nor Location,
     * the start location stays null and a later call tries again.
     */
    fun recordStart() {
        if (question.metadata == null) {
            question.metadata = SurveyMetadata()
        }
        if (question.metadata?.startTime.isNullOrEmpty()) {
            question.metadata = question.metadata?.copy(
                startTime = DateTimeUtils.nowIsoTimestamp()
            )
        }
        if (question.metadata?.startLocation == null) {
            question.metadata = question.metadata?.copy(
                startLocation = currentAnswerLocation()
            )
        }
    }

    /**
     * recordStart runs first so metadata exists and the start fields are set; both end fields are
     * overwritten on every call.
     */
    fun recordEndMetadata() {
        recordStart()
        question.metadata = question.metadata?.copy(
            endTime = DateTimeUtils.nowIsoTimestamp(),
            endLocation = currentAnswerLocation())
    }

    /**
     * Replaces the whole otherOption map with one entry for this option, storing an empty string
     * for a null value.
     */
    fun recordOtherValue(other: Option) {
        if (question.metadata == null) {
            question.metadata = SurveyMetadata()
        }
        question.metadata = question.metadata?.copy(
            otherOption = mapOf(other.id to (other.value ?: ""))
        )
    }
}
