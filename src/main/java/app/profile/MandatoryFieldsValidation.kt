/*
 * Checks the answers against the question list, then either shows one error naming every mandatory
 * question left empty or posts Unit to submitAnswersState so that submission can proceed.
 */
package app.profile

import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.ui.personal.DemographicSurveyViewModel

internal fun validateMandatoryFields(
    answers: Map<String, String?>,
    viewModel: DemographicSurveyViewModel,
    questions: List<Question>
) {
    // Only keys present in answers are checked, and a key with no matching question is never
    // reported; for example, an empty "dob" answer to a mandatory dob question adds that
    // question's ques text.
    val missingQuestions = answers.mapNotNull { (key, value) ->
        questions.find { it.key == key }
            ?.takeIf { it.mandatory && value.isNullOrEmpty() }
            ?.ques
    }
    if (missingQuestions.isNotEmpty()) {
        viewModel.showError(
            viewModel.context.getString(
                com.renlaro.app.R.string.mandatory_fields_msg,
                missingQuestions.joinToString(", ")
            )
        )
    } else {
        viewModel.submitAnswersState.postValue(Unit)
    }
}
