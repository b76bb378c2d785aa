package otp

import android.os.CountDownTimer
import android.view.View
import com.renlaro.app.ui.otp.OtpVerificationActivity
import sytenex.OtpResultHandler
import java.util.Locale

// The wait before a new code can be asked for: shows the time left each second, then offers "resend".
class OtpCountDownTimer(private val activity: OtpVerificationActivity) : CountDownTimer(60_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1_000L
        OtpResultHandler(activity, 4).invoke(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60))
    }

    override fun onFinish() {
        activity.binding.countDownGroup.visibility = View.GONE
        activity.setResendEnabled(true)
    }
}
