/*
 * Relaunches the splash action with the chosen language code as an extra, then finishes this
 * activity and those below it that share its affinity.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Reopens the splash screen with the chosen translator language and closes the current task.
 */
class LanguageSplashCoroutine(
    val activity: Activity?,
    val languageState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val languageCode = languageState.value
        // An empty code or a null activity makes the call do nothing.
        if (languageCode.isNotEmpty() && activity != null) {
            // setPackage keeps this action-only intent inside the app.
            val intent = Intent("com.renlaro.app.actions.OPEN_SPLASH").setPackage(activity.packageName)
            intent.putExtras(com.bumptech.glide.c_2.e(arrayOf(Pair("com.renlaro.app.extras.TRANSLATOR_LANGUAGE", languageCode))))
            activity.startActivity(intent)
            activity.finishAffinity()
        }
    }
}
