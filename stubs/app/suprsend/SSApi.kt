// Stands in for the SuprSend SDK's entry point (app.suprsend.SSApi, not served from Maven Central): it keeps the
// events tracked for the current user, and reset() forgets them.
package app.suprsend

import org.json.JSONObject

class SSApi private constructor() {
    private val events = java.util.Collections.synchronizedList(ArrayList<Pair<String, JSONObject?>>())

    /**
     * Events only pile up in memory here and are never sent, unlike the SuprSend SDK, which
     * delivers them.
     */
    fun track(eventName: String, properties: JSONObject?) {
        events.add(eventName to properties)
    }

    fun reset() {
        events.clear()
    }

    companion object {
        private val INSTANCE = SSApi()

        @JvmStatic
        fun getInstance(): SSApi = INSTANCE
    }
}
