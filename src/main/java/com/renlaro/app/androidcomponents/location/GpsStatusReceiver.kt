/*
 * Passes location-mode and provider-change broadcasts to one settable callback, and
 * onGpsStatusChanged reads and writes that same onChange slot.
 */
package com.renlaro.app.androidcomponents.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/** Calls [onChange] when the device's location mode (GPS on/off) or its providers change. */
class GpsStatusReceiver : BroadcastReceiver() {
    var onChange: (() -> Any?)? = null

    var onGpsStatusChanged: (() -> Any?)?
        get() = onChange
        set(value) {
            onChange = value
        }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // A null intent or any other action is ignored, and with no callback set nothing happens.
        if (action == LocationManager.MODE_CHANGED_ACTION || action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            onChange?.invoke()
        }
    }
}
