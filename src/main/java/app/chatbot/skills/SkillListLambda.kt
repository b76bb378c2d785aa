/*
 * Handles skill list callbacks, and its type chooses the behaviour. Type 0 replaces the adapter's
 * items with the given list and redraws it. Type 1 takes a string from an event and selects the
 * first listed skill whose type is "renlaro", passing that string along. Any other type selects
 * the given skill with no text. Every call returns Unit.
 */
package app.chatbot.skills

import app.gig.Event
import com.renlaro.app.core.data.model.response.Skill
import com.renlaro.app.features.chatbot.skills.SkillListFragment

class SkillListLambda(
    val skillListFragment: SkillListFragment,
    val type: Int,
) : Function1<Any, Any?> {
    override fun invoke(notificationAction: Any): Any? {
        val yearSelectionAction = Unit
        val navController = skillListFragment
        when (type) {
            0 -> {
                // The list is cast without checking its elements, so a non-Skill element only
                // fails later, when it is used.
                val rememberAnnualPeriodAction = notificationAction as List<*>
                navController.skillsAdapter.apply {
                    items.apply {
                        clear()
                        addAll(rememberAnnualPeriodAction as List<Skill>)
                    }
                    // The whole list is redrawn because the item set was replaced completely.
                    notifyDataSetChanged()
                }
            }

            1 -> {
                val subscriptionDetailsAction = (notificationAction as Event<*>).getContent() as String?
                if (subscriptionDetailsAction != null) {
                    val repository =
                        navController.skillsAdapter.items
                    val yearAnnualRate = (repository as Collection<*>).iterator()
                    var foundSkill: Any? = null
                    // The search stops at the first match. If no skill has the type "renlaro",
                    // selectSkill is not called.
                    while (yearAnnualRate.hasNext()) {
                        val navBackStackEntry = yearAnnualRate.next()
                        if ((navBackStackEntry as Skill).type == "renlaro") {
                            foundSkill = navBackStackEntry
                            break
                        }
                    }

                    val expectedAction = foundSkill as Skill?
                    if (expectedAction != null) {
                        navController.skillListViewModel.selectSkill(
                            expectedAction,
                            subscriptionDetailsAction,
                        )
                    }
                }
            }

            else -> {
                // The argument is treated as the tapped skill, and it is selected with null as the
                // text.
                val yearAnnualRate = notificationAction as Skill
                navController.skillListViewModel.selectSkill(yearAnnualRate, null)
            }
        }
        return yearSelectionAction
    }
}
