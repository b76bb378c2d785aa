// Adapter: viewcommand.ViewCommand is androidx.core's AccessibilityViewCommand (ViewPager2's page-left/up command).
package viewcommand

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface ViewCommand : AccessibilityViewCommand {
    fun moveToPreviousPage(viewPager: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        moveToPreviousPage(view)
}
