/*
 * Delivers app events to a receiver service exposed by an installed Facebook app.
 * findServiceIntent looks for that service first in the main app package, then in the Lite
 * package, accepting a package only when its signature validates. sendEvents binds to that
 * service, waits up to five seconds on a BindingConnection, sends the built event bundle and then
 * unbinds. Both methods return null when SafeGuard disables this object or when any throwable
 * escapes, so callers must treat null apart from the result codes.
 */
package sharing

import android.content.Context
import android.content.Intent
import android.os.RemoteException

import java.util.concurrent.TimeUnit

import app.guard.SafeGuard
import com.facebook.FacebookSdk as SettingsRegistry
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType as TextWatcherAdapter
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.ServiceResult as LiveDataObserver
import com.facebook.internal.FacebookSignatureValidator as SignatureValidator
import com.facebook.ppml.receiver.IReceiverService as RemoteServiceProxy
import com.facebook.ppml.receiver.IReceiverService.Stub as RemoteServiceStub

object ExternalServiceBinder {
    private const val SERVICE_INTERFACE = "ReceiverService"
    private const val FACEBOOK_APP_PACKAGE = "com.facebook.katana"
    private const val FACEBOOK_LITE_APP_PACKAGE = "com.facebook.wakizashi"
    private const val TIMEOUT_IN_SECONDS = 5L

    var availabilityCache: Boolean? = null

    fun findServiceIntent(context: Context?): Intent? {
        if (SafeGuard.isDisabled(this)) {
            return null
        }
        try {
            val pm = context!!.packageManager
            if (pm != null) {
                var intent = Intent(SERVICE_INTERFACE)
                intent.setPackage(FACEBOOK_APP_PACKAGE)
                val resolveInfo = pm.resolveService(intent, 0)
                // A service that resolves but fails signature validation is skipped, and the Lite
                // package is tried next.
                if (resolveInfo != null && SignatureValidator.validateSignature(context, FACEBOOK_APP_PACKAGE)) {
                    return intent
                }
                intent = Intent(SERVICE_INTERFACE)
                intent.setPackage(FACEBOOK_LITE_APP_PACKAGE)
                val resolveInfo2 = pm.resolveService(intent, 0)
                if (resolveInfo2 != null && SignatureValidator.validateSignature(context, FACEBOOK_LITE_APP_PACKAGE)) {
                    return intent
                }
            }
            return null
        } catch (e: Throwable) {
            SafeGuard.handleThrowable(e, this)
            return null
        }
    }

    fun sendEvents(
        customEvents: TextWatcherAdapter?,
        predefinedEventsJSON: String?,
        externalIds: List<*>?,
    ): LiveDataObserver? {
        if (SafeGuard.isDisabled(this)) {
            return null
        }
        try {
            var result = LiveDataObserver.SERVICE_NOT_AVAILABLE
            val context: Context = SettingsRegistry.getApplicationContext()

            // No matching service gives SERVICE_NOT_AVAILABLE, while a refused bind gives
            // SERVICE_ERROR.
            val serviceIntent: Intent = findServiceIntent(context) ?: return result

            val connection = BindingConnection()
            var bound = false

            bound = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

            if (!bound) {
                return LiveDataObserver.SERVICE_ERROR
            }
            try {
                // The await result is ignored. On timeout or a null binding, binder stays null,
                // nothing is sent and the call returns SERVICE_NOT_AVAILABLE.
                connection.connectedLatch.await(TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                val binder = connection.binder
                if (binder != null) {
                    val remoteService = RemoteServiceStub.asInterface(binder)

                    val eventsData = EventBundleBuilder.build(customEvents, predefinedEventsJSON, externalIds)

                    // A null bundle still yields OPERATION_SUCCESS, even though nothing was sent.
                    if (eventsData != null) {
                        (remoteService as RemoteServiceProxy).sendEvents(eventsData)
                    }
                    result = LiveDataObserver.OPERATION_SUCCESS
                }
            } catch (e: InterruptedException) {
                result = LiveDataObserver.SERVICE_ERROR
            } catch (e: RemoteException) {
                result = LiveDataObserver.SERVICE_ERROR
            } finally {
                // Unbinding runs after success, timeout, interruption and remote failure alike, so
                // a successful bind is always released.
                context.unbindService(connection)
            }
            return result
        } catch (e: Throwable) {
            SafeGuard.handleThrowable(e, this)
            return null
        }
    }
}
