// Stands in for sentry-android-replay's ReplayFrame: a screenshot file, its timestamp and the screen it shows.
package io.sentry.android.replay

import java.io.File

class j_2(@JvmField val screenshot: File, @JvmField val timestamp: Long, @JvmField val screen: String?)
