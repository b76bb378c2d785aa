/*
 * Counts down two minutes, publishing the remaining time as m:ss into the view model's timer once
 * a second, then sets the loading flag true when it reaches zero.
 */
package app.otp

import com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.util.Locale

private suspend fun OtpVerificationViewModel.resendCountdown() {
    var countdownSeconds = 120

    while (countdownSeconds > 0) {
        val minutes = countdownSeconds / 60
        val seconds = countdownSeconds % 60
        // For example, 65 seconds splits into 1 and 5 and shows as 1:05.
        mutableTimer.update { String.format(Locale.getDefault(), "%d:%02d", minutes, seconds) }
        mutableIsLoading.update { false }
        delay(1000L)
        countdownSeconds--
    }

    mutableTimer.update { "0:00" }
    mutableIsLoading.update { true }
}
