// Stands in for a shrunk sentry-android-core app-start holder: d is the subject that keeps the application and
// the lifecycle callbacks registered on it until the first frame.
package io.sentry.android.core

import android.app.Application

class V_2(@JvmField val d: Subject) {
    class Subject(@JvmField var b: Application?, @JvmField var c: Application.ActivityLifecycleCallbacks?)
}
