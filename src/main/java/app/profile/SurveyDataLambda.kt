/*
 * Connects survey events to AddPersonalDetailFragment through two public constructors that differ
 * only in argument order and pick the behaviour: (owner, viewModel) gives index 0, while
 * (viewModel, owner) gives index 1. Index 0 ignores its state and either loads the demographic
 * survey or only builds the user. Index 1 turns the built user into an answer map and submits it
 * with the received questions.
 */
package app.profile

import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.ui.personal.DemographicSurveyViewModel
import kotlin.jvm.internal.Lambda

internal class SurveyDataLambda private constructor(
    private val outerSwitchIndex: Int,
    private val viewModel: DemographicSurveyViewModel,
    private val owner: AddPersonalDetailFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    constructor(owner: AddPersonalDetailFragment, viewModel: DemographicSurveyViewModel) :
        this(0, viewModel, owner)

    constructor(viewModel: DemographicSurveyViewModel, owner: AddPersonalDetailFragment) :
        this(1, viewModel, owner)

    override fun invoke(state: Any?) {
        when (outerSwitchIndex) {
            0 -> {
                if (owner.personalViewModel.hasSurveyExtra()) {
                    viewModel.loadDemographicSurvey()
                } else owner.buildUser()
            }

            else -> {
                val questions = state as List<Question>
                val user = owner.buildUser()
                // A null user gives an empty map, and toString on a null religionId yields the
                // text "null" rather than a null value, so mandatory checks see it as filled.
                val answersMap = user?.let {
                    mapOf(
                        "first_name" to it.firstName,
                        "last_name" to it.lastName,
                        "dob" to it.dob,
                        "display_currency" to it.displayCurrency,
                        "religion_id" to it.religionId.toString(),
                        "gender" to it.gender,
                        "marital_status" to it.maritalStatus,
                        "have_children" to it.haveChildren,
                        "occupational_status" to it.occupationalStatus,
                        "work_at" to it.workAt,
                        "other_detail" to it.otherDetail,
                        "monthly_income" to it.monthlyIncome
                    )
                }.orEmpty()

                viewModel.submitSurvey(questions, answersMap)
            }
        }
    }
}
