package recovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the captcha check a reset by phone goes through: the VERIFY_CAPTCHA activity of the given package
 * (the app's own package name); answers with the activity's result.
 */
class CaptchaContract : ActivityResultContract<Any?, ActivityResult>() {
    /**
     * A String input names the target package. Any other input, null included, uses the app's own
     * package.
     */
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(ACTION_VERIFY_CAPTCHA).setPackage(input as? String ?: context.packageName)

    /**
     * The result code and data are passed on unchanged.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(if (resultCode == Activity.RESULT_OK) Activity.RESULT_OK else resultCode, intent)

    companion object {
        const val ACTION_VERIFY_CAPTCHA = "com.renlaro.app.action.VERIFY_CAPTCHA"
    }
}
