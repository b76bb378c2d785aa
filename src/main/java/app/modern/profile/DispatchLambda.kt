package app.modern.profile

import app.survey.question.QuestionAnswerItem
import java.io.File

/**
 * A merged one-argument lambda; kind 17 takes a survey video question's recorded file ([first] is the question item),
 * kind 29 is a draw-behind block that runs the wrapped draw body ([first]).
 */
class DispatchLambda(private val first: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        17 -> {
            val item = first as QuestionAnswerItem
            item.question.addUploadFile(input as File)
            item.bindVideoList()
        }
        29 -> (first as (Any?) -> Any?).invoke(input)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
