/*
 * Turns an SMS Retriever broadcast into a consent intent for a caller-supplied callback. onReceive
 * checks the action first, then the status extra, and reads the consent intent only when the
 * status is a success. The owner must set the callback before the broadcast arrives, because an
 * unset callback means the intent is dropped.
 */
package adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

// Receives the SMS Retriever's broadcast; when the user-consent prompt is ready, hands its intent to [callback].
class TextWatcherAdapter : BroadcastReceiver() {

    /**
     * Stays null until the owner assigns it, and a broadcast that arrives while it is null reaches
     * no one.
     */
    var callback: ((Intent) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // API 33 added the typed getParcelable overload, so older levels fall back to the
        // deprecated untyped one, hence the suppression.
        @Suppress("DEPRECATION")
        val status = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
        } else {
            extras.getParcelable(SmsRetriever.EXTRA_STATUS)
        }
        // A missing status or any non-success code, such as a timeout, ends the handling here
        // without calling the callback.
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        @Suppress("DEPRECATION")
        val consentIntent = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
        } else {
            extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
        }
        consentIntent?.let { callback?.invoke(it) }
    }
}
