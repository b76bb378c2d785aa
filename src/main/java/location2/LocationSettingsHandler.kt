/*
 * Handles both outcomes of asking the user to turn on location. As a failure listener, it takes a
 * resolvable settings error and launches that error's resolution intent through the holder's
 * result launcher. As a result callback, it routes the returned activity result to the holder's
 * callbacks. The kind field picks the result branch: 2 handles the settings resolution coming
 * back, and any other value handles a permission request coming back.
 */
package location2

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.IntentSender

import androidx.lifecycle.Lifecycle

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

import location.ActionHolder
import results.ResultCallback
import results.SenderRequest

import timber.log.Timber

class LocationSettingsHandler(val owner: ActionHolder, val kind: Int) : OnFailureListener, ResultCallback {

    override fun onFailure(e: Exception) {
        val holder = owner
        when (e) {
            is ResolvableApiException -> {
                val statusCode = e.statusCode
                val localizedMessage = e.localizedMessage
                Timber.d("Enable GPS failed: status code = $statusCode\$, message = $localizedMessage -> Opening resolution")
                try {
                    // The resolution is launched only while the activity is at least CREATED, so a
                    // destroyed activity gets no dialog; exceptions that are not resolvable are
                    // ignored entirely.
                    if ((holder.activity as AppCompatActivity).lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val pendingIntent = e.resolution
                        val intentSenderRequest = SenderRequest(pendingIntent.intentSender, null, 0, 0)
                        // A missing launcher surfaces as UninitializedPropertyAccessException,
                        // which the SendIntentException handler below does not catch.
                        val launcher = holder.resolutionForResult ?: throw UninitializedPropertyAccessException("resolutionForResult")
                        launcher.launch(intentSenderRequest)
                    }
                } catch (sendEx: IntentSender.SendIntentException) {
                    Timber.e(sendEx, "PendingIntent unable to execute request")
                }
            }
        }
    }

    override fun onResult(o: Any?) {
        val result = o as ActivityResult?
        val holder = owner
        when (kind) {
            // Result codes other than OK and CANCELED call nothing.
            2 -> when (result!!.resultCode) {
                Activity.RESULT_OK -> (holder.onEnabled as Function0<Unit>?)?.invoke()
                Activity.RESULT_CANCELED -> (holder.onCanceled as Function0<Unit>?)?.invoke()
            }
            else -> {
                val context = holder.activity as AppCompatActivity
                // Both fine and coarse must be granted, where 0 is PERMISSION_GRANTED; fine alone
                // still counts as denied.
                val granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                val coarseGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                if (granted && coarseGranted) {
                    (holder.onPermissionGranted as Function0<Unit>?)?.invoke()
                } else {
                    (holder.onPermissionDenied as Function0<Unit>?)?.invoke()
                }
            }
        }
    }
}
