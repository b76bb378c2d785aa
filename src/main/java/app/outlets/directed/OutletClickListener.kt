/*
 * Handles clicks in the activity, with kind choosing between calling d on the result of b() and
 * switching the page of the outlet pager.
 */
package app.outlets.directed

import android.view.View
import com.renlaro.app.features.outlets.directed.DirectedOutletActivity
import app.ui.common.b
import app.ui.common.d

class OutletClickListener(
    private val activity: DirectedOutletActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(activity) {
            when (kind) {
                0 -> b().d()
                else -> {
                    // Toggles between the two pages of the outlet pager
                    if (binding.directedOutletVp.currentItem == 0) {
                        binding.directedOutletVp.currentItem = 1
                    } else {
                        binding.directedOutletVp.currentItem = 0
                    }
                }
            }
        }
    }
}
