package com.renlaro.app.features.barcodescan

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Makes an app action intent explicit: keeps it inside this app's package and, when a screen of the app handles
 * the action, names that screen as the component.
 */
object CountrySpecificIntentResolver {
    fun resolve(context: Context, intent: Intent): Intent {
        if (intent.component != null) return intent
        if (intent.`package` == null) intent.setPackage(context.packageName)
        val info = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val activity = info?.activityInfo
        if (activity != null && activity.packageName == context.packageName) {
            intent.setClassName(activity.packageName, activity.name)
        }
        return intent
    }
}
