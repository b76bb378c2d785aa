// Stands in for the Facebook SDK's InternalAppEventsLogger (internal): hands on to the public AppEventsLogger.
package logging

import android.content.Context
import com.facebook.appevents.AppEventsLogger

class EventLogger(context: Context, applicationId: String?) {
    private val logger = AppEventsLogger.newLogger(context, applicationId)

    fun logEvent(eventName: String?, valueToSum: String?) {
        if (eventName != null) logger.logEvent(eventName)
    }
}
