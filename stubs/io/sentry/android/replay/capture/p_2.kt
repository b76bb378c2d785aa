// Stands in for sentry-android-replay's SessionCaptureStrategy (a capture strategy recording the whole session).
package io.sentry.android.replay.capture

open class p_2 : c_2()
