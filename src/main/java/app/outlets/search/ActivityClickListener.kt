/*
 * Handles clicks on SearchOutletActivity views by action code. Code 0 passes the activity's
 * manageOutletsViewModel, W_2.i of it and a new ManageOutletsCoroutine to E_2.A. Any other code
 * sends a back press through the activity's OnBackPressedDispatcher.
 */
package app.outlets.search

import Lg.E_2
import android.view.View
import androidx.lifecycle.W_2
import app.outlets.manage.ManageOutletsCoroutine
import com.renlaro.app.features.outlets.SearchOutletActivity

class ActivityClickListener(
    val activity: SearchOutletActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.manageOutletsViewModel.run {
                    E_2.A(W_2.i(this), null, null, ManageOutletsCoroutine(this, null), 3)
                }
            }
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

        }
    }
}
