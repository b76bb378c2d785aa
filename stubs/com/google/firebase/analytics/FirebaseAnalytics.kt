// Stands in for Firebase Analytics (not served here): the events and user properties the app logs are kept in
// memory and written to logcat instead of being sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(private val context: Context) {
    private val userProperties = HashMap<String, String?>()
    private val events = ArrayList<Pair<String, Bundle?>>()

    @Volatile
    private var currentUserId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params?.let { Bundle(it) }) }
        Log.d(TAG, "event $name ${params ?: ""}")
    }

    fun setUserId(id: String?) {
        currentUserId = id
        Log.d(TAG, "userId = $id")
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
        Log.d(TAG, "userProperty $name = $value")
    }

    companion object {
        private const val TAG = "FA"

        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) {
                instance ?: FirebaseAnalytics(context.applicationContext ?: context).also { instance = it }
            }
    }
}
