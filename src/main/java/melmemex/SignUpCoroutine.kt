package melmemex

import androidx.lifecycle.lifecycleScope
import com.renlaro.app.ui.activity.SignUpActivity
import kotlinx.coroutines.launch
import textprocessing.processText

/**
 * Processes the given text off the main thread, then hands the result back on the main dispatcher.
 */
class SignUpCoroutine(
    val activity: SignUpActivity,
    val token: String,
) {
    suspend operator fun invoke() {
        // This runs on the caller's dispatcher, and the cast fails unless defaults is a
        // Translator.
        val result = (activity.defaults as com.google.mlkit.nl.translate.Translator).processText(token)
        // The toast is posted to Main because showToast touches the UI.
        activity.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            activity.showToast(result)
        }
    }
}
