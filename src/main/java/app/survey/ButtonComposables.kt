/*
 * Maps a survey question to the Groupie item that renders it. Four input type strings are matched
 * first. Any other type is looked up as the ActionType whose value equals it, and a catch-all
 * branch takes the rest. Each constructor gets the location callback shape it needs, all derived
 * from the one supplier.
 */
package app.survey

import androidx.fragment.app.FragmentActivity
import android.location.Location
import media.MediaFilePicker
import app.survey.question.BaseQuestionItem
import app.survey.question.ChoiceQuestion
import app.survey.question.DateTimeQuestionItem
import app.survey.question.FileUploadItem
import app.survey.question.ImageUploadQuestion
import app.survey.question.ImageUploadViewHolder
import app.survey.question.MultiTypeQuestionItem
import app.survey.question.QuestionAnswerItem
import app.survey.question.QuestionItem
import app.survey.question.QuestionItem2
import app.survey.question.RadioQuestionItem
import app.survey.upload.ActionType
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import io.sentry.internal.debugmeta.MultiRoleHolder

/** Builds the list item that asks a survey question, chosen by the question's input type. */
object ButtonComposables {

    /**
     * The item for [question] of [gig]. [questionCount] is how many questions share the page: a lone photo
     * question gets the tall layout. [barcodeHandler] opens the barcode scanner for barcode questions.
     */
    fun createQuestionItem(
        context: FragmentActivity,
        gig: Gig,
        question: Question,
        parent: BaseQuestionItem?,
        questionCount: Int,
        getCurrentLocation: () -> Any?,
        mediaFilePicker: MediaFilePicker,
        barcodeHandler: MultiRoleHolder,
    ): Group {
        // Calls the location supplier and drops its result, for constructors that take a no-result
        // callback.
        val noResult: () -> Unit = { getCurrentLocation() }
        // Normalises whatever the supplier returns: an AnswerLocation passes through, an Android
        // Location is converted from its latitude and longitude, and anything else, null included,
        // gives null.
        val answerLocation: () -> AnswerLocation? = {
            when (val location = getCurrentLocation()) {
                is AnswerLocation -> location
                is Location -> AnswerLocation(location.latitude, location.longitude)
                else -> null
            }
        }
        // Yields the value only when it is an Android Location, so an AnswerLocation gives null
        // here.
        val deviceLocation: () -> Location? = { getCurrentLocation() as? Location }
        // Null when no ActionType value equals the input type, which sends the question to the
        // final else branch.
        val actionType = ActionType.values().firstOrNull { it.value == question.inputType }

        val item: BaseQuestionItem = when (question.inputType) {
            "phone" -> QuestionItem(question, answerLocation, 2)
            "name" -> QuestionItem2(1, getCurrentLocation, context, question)
            "decision" -> MultiTypeQuestionItem(question, deviceLocation, 0)
            "rating" -> MultiTypeQuestionItem(question, deviceLocation, 1)
            else -> when (actionType) {
                // The expandable group wraps the item itself, so it can only be set after
                // construction.
                ActionType.RADIO -> RadioQuestionItem(context, gig, question, noResult, mediaFilePicker, barcodeHandler)
                    .apply { expandableGroup = ExpandableGroup(this) }
                ActionType.CHECKBOX -> QuestionAnswerItem(context, question, getCurrentLocation)
                // The question's multiple flag picks between two constructors here and for image
                // upload below.
                ActionType.DROPDOWN ->
                    if (question.multiple) ChoiceQuestion(0, noResult, context, question)
                    else QuestionItem2(0, getCurrentLocation, context, question)
                ActionType.RANKING -> ChoiceQuestion(1, noResult, context, question)
                ActionType.RANGE -> MultiTypeQuestionItem(question, deviceLocation, 2)
                ActionType.CURRENCY -> QuestionAnswerItem(context, gig, question, getCurrentLocation)
                // With one photo, the layout argument is 1 only when questionCount is 1; for
                // example, three questions on the page give 0.
                ActionType.IMAGE_UPLOAD ->
                    if (question.multiple) ImageUploadViewHolder(context, question, getCurrentLocation).apply { picker = mediaFilePicker }
                    else ImageUploadQuestion(context, question, if (questionCount == 1) 1 else 0, noResult, mediaFilePicker)
                ActionType.VIDEO_UPLOAD -> QuestionAnswerItem(context, question, getCurrentLocation, mediaFilePicker)
                ActionType.FILE_UPLOAD -> FileUploadItem(context, question, getCurrentLocation, mediaFilePicker)
                ActionType.BARCODE -> QuestionItem(question, barcodeHandler, answerLocation)
                ActionType.DATE -> DateTimeQuestionItem(14, deviceLocation, context, question)
                ActionType.TIME -> DateTimeQuestionItem(15, deviceLocation, context, question)
                ActionType.TEXT ->
                    if (question.isSingleLine) QuestionAnswerItem(question, getCurrentLocation, actionType)
                    else QuestionItem(question, answerLocation, 1)
                else -> QuestionAnswerItem(question, getCurrentLocation, actionType)
            }
        }
        // A non-null parent marks the item as a sub item; otherwise the flag keeps the value the
        // constructor gave it.
        if (parent != null) item.isSubItem = true
        return item
    }
}
