package app.survey.question

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

// The fragment manager the question items show their dialogs in.
fun FragmentActivity.dialogFragmentManager(): FragmentManager = supportFragmentManager

// Shows the dialog unless one is already shown under [tag] or the state is saved.
fun DialogFragment.showOnce(manager: FragmentManager, tag: String) {
    if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) return
    show(manager, tag)
}
