/*
 * Handles toolbar menu clicks for GigsFragment. Only the clear-all item is handled: it opens a
 * confirmation dialog whose title and message depend on which pager page is showing.
 */
package app.features.gigs

import app.core.AlertDialogBuilder as MessageDialogBuilder
import android.view.MenuItem
import com.renlaro.app.R
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener as MenuItemClickListener

class OptionsMenuClickListener(
    val fragment: GigsFragment
) : MenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var handled = false
        if (item.itemId == R.id.clear_all) {
            // Page 0 gets the pending-gigs wording, and any other page gets the completed-gigs
            // wording.
            val isPendingTab = fragment.binding.gigsVp.currentItem == 0
            val dialog = MessageDialogBuilder(fragment.requireContext())
            dialog.setTitle(
                if (isPendingTab) R.string.clear_pending_tasks_question else R.string.clear_completed_Tasks_question
            )
            dialog.setMessage(
                if (isPendingTab) R.string.all_pending_gigs_will_be_permanently_cancelled else R.string.all_completed_gigs_will_be_deleted
            )
            dialog.setPositiveButton(R.string.action_clear, null)
            dialog.show()
            handled = true
        }
        // Returning false for other items leaves them to whatever else handles menu clicks.
        return handled
    }
}
