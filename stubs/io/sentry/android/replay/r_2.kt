// Stands in for sentry-android-replay's ScreenshotRecorderConfig (not part of sentry-android-core 7.3): a width,
// b height, e frame rate, f bit rate.
package io.sentry.android.replay

class r_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val e: Int, @JvmField val f: Int)
