/*
 * Supplies activity-scoped objects for a view model lookup, so the view model is shared with the
 * activity. Type 0 returns the view model store, type 1 the default creation extras, and any other
 * type the default factory.
 */
package app.chatbot.skills

import com.renlaro.app.features.chatbot.skills.SkillListFragment

class SkillListViewModelFactoryProvider(
    val skillListFragment: SkillListFragment,
    val type: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val result =
            when (type) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                0 -> skillListFragment.requireActivity().viewModelStore
                1 -> skillListFragment.requireActivity().defaultViewModelCreationExtras
                else -> skillListFragment.requireActivity().defaultViewModelProviderFactory
            }
        return result
    }
}
