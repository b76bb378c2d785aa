/*
 * Routes every click, whatever the type code, to the payment activity's back-navigation handler.
 */
package melmemex

import android.view.View
import com.renlaro.app.ui.activity.ConnectPaymentActivity

class ConnectPaymentClickListener(
    val activity: ConnectPaymentActivity,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.handleBackNavigation()
    }
}
