// Stands in for a shrunk R8-merged class under this Sentry package name: as a type it is Crashlytics'
// CurrentTimeProvider (now); its static helpers are the Facebook SDK's GraphRequest.newPostRequest (y) and
// AppEventsLogger.getFlushBehavior (m).
package io.sentry.hints

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import org.json.JSONObject

interface i {
    fun now(): Long

    companion object {
        @JvmStatic
        fun y(token: AccessToken?, graphPath: String?, body: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
            GraphRequest.newPostRequest(token, graphPath, body, callback)

        @JvmStatic
        fun m(): AppEventsLogger.FlushBehavior? = AppEventsLogger.getFlushBehavior()
    }
}
