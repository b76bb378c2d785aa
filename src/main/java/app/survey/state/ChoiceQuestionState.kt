package app.survey.state

import app.survey.question.ChoiceQuestion
import com.renlaro.app.core.data.model.response.Option

/** A choice question as shown: the question and its options, the answered ones first. */
data class ChoiceQuestionState(val question: ChoiceQuestion, val options: List<Option>)
