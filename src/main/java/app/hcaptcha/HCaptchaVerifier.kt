/*
 * Runs an hCaptcha check for the host, creating one ActionHolder on the first call and keeping it
 * in controller for all later calls. The first call configures the new holder, starts
 * verification, then attaches the listeners. A later call attaches the listeners first, sets the
 * holder up from the manifest site key if it has no verifier, and then starts again. Before each
 * attempt, pending work on the holder's handler is cleared. If no verifier exists at that point, a
 * ProgressCoroutine with code 11 is stored as the result and dispatched instead.
 */
package app.hcaptcha

import I1.ActionHolder

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler

import c3.AppContext

import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaSize

import Fd.AppInfoFlags

import app.tasks.ClientResource
import app.tasks.ClientSettings
import app.tasks.ProgressCoroutine
import app.tasks.VerificationHost

import hb.CompressionTarget
import hb.RadioCheckListener

class HCaptchaVerifier(val activity: AppContext) {
    /**
     * Null until the first verify call finishes its else branch; once set, every later call takes
     * the reuse path.
     */
    var controller: ActionHolder? = null

    fun verify(callback: CompressionTarget?, errorCallback: RadioCheckListener?) {
        val holder = controller
        if (holder != null) {
            setListeners(holder, callback, errorCallback)
            // A null verifier means setup has not produced one yet, so the site key is read from
            // the app's manifest meta-data.
            val verifier = holder.verifier as VerificationHost?
            val currentActivity = holder.activity as Activity
            if (verifier == null) {
                val siteKey: String? = try {
                    (if (Build.VERSION.SDK_INT >= 33) {
                        currentActivity.packageManager.getApplicationInfo(currentActivity.packageName, AppInfoFlags.metaDataFlags())
                    } else {
                        currentActivity.packageManager.getApplicationInfo(currentActivity.packageName, 128)
                    }).metaData.getString("com.hcaptcha.sdk.site-key")
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is rethrown unchecked, so verify stops instead of going on
                    // without a key.
                    throw IllegalStateException(e)
                }
                if (siteKey == null) {
                    throw IllegalStateException("The site-key is missing. You can pass it by adding com.hcaptcha.sdk.site-key as meta-data to AndroidManifest.xml or as an argument for setup/verifyWithHCaptcha methods.")
                }
                val builder = HCaptchaConfig.builder()
                builder.siteKey = siteKey
                holder.setup(builder.build())
            }
            (holder.handler as Handler).removeCallbacksAndMessages(null)
            val currentVerifier = holder.verifier as VerificationHost?
            if (currentVerifier == null) {
                // With no verifier, code 11 is stored as the result and dispatched to the
                // listeners attached above.
                holder.result = ProgressCoroutine(11, null)
                holder.dispatch()
            } else {
                currentVerifier.startVerification(currentActivity)
            }
        } else {
            val hostActivity = this.activity
            if (hostActivity == null) {
                throw NullPointerException("activity is marked non-null but is null")
            }
            val resource = ClientResource()
            val settings = ClientSettings()
            settings.resource = resource
            val newHolder = ActionHolder(hostActivity, settings)
            val config = HCaptchaConfig.builder().apply {
                siteKey = "YOUR_HCAPTCHA_SITE_KEY"
                size = HCaptchaSize.NORMAL
                q = true
                e = true
                d = true
                g = false
                f = true
                J = false
                I = true
                D = ConfigCallback(0)
                C = true
            }.build()
            // Setup runs when the holder has no verifier yet or when its stored config differs
            // from the one just built.
            if (newHolder.verifier == null || config != newHolder.config) {
                newHolder.setup(config)
            }
            (newHolder.handler as Handler).removeCallbacksAndMessages(null)
            val newVerifier = newHolder.verifier as VerificationHost?
            if (newVerifier == null) {
                newHolder.result = ProgressCoroutine(11, null)
                newHolder.dispatch()
            } else {
                newVerifier.startVerification(newHolder.activity as Activity)
            }
            // In this branch, listeners are attached after the attempt starts, which is the
            // reverse of the reuse branch.
            setListeners(newHolder, callback, errorCallback)
            controller = newHolder
        }
    }

    companion object {
        @JvmStatic
        fun setListeners(holder: ActionHolder, callback: CompressionTarget?, errorCallback: RadioCheckListener?) {
            (holder.successListeners as ArrayList<Any?>).clear()
            val failureListeners = holder.failureListeners as ArrayList<Any?>
            failureListeners.clear()
            (holder.otherListeners as ArrayList<Any?>).clear()
            if (callback != null) {
                (holder.successListeners as ArrayList<Any?>).add(callback)
                holder.dispatch()
            }
            if (errorCallback != null) {
                failureListeners.add(errorCallback)
                holder.dispatch()
            }
        }
    }
}
