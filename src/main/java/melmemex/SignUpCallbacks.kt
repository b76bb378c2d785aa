/*
 * Implements two callback interfaces for SignUpActivity. a opens the given string as a browsable
 * link, and g sets the phone field's prefix from the selected country code.
 */
package melmemex

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.renlaro.app.ui.activity.SignUpActivity
import fb.q_2
import fh.a_2

class SignUpCallbacks(
    private val target: SignUpActivity,
) : q_2,
    a_2 {
    override fun a(param1String: String?) {
        try {
            val webpage = Uri.parse(param1String)
            val intent: Intent = Intent(Intent.ACTION_VIEW, webpage)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            target.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            target.showErrorDialog()
        }
        return
    }

    override fun g() {
        // For country code 44, the prefix reads "+44" followed by three spaces.
        target.binding.tetNumber
            .setPrefixText(
                String.format("+${target.binding.ccp.selectedCountryCode}   "),
            )
        return
    }
}
