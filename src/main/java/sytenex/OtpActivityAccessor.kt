/*
 * Wraps an OTP activity and a kind code as a no-argument function that returns the result of one
 * of three activity accessors.
 */
package sytenex

import com.renlaro.app.ui.otp.OtpVerificationActivity
import androidx.lifecycle.f
import androidx.lifecycle.g
import androidx.lifecycle.i

class OtpActivityAccessor(
    private val activity: OtpVerificationActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // Kinds 0 and 3 call f, kinds 1 and 4 call i, and any other kind calls g.
        return when (kind) {
            0 -> activity.f()
            1 -> activity.i()
            2 -> activity.g()
            3 -> activity.f()
            4 -> activity.i()
            else -> activity.g()
        }
    }
}
