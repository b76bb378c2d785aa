// Stands in for io.sentry.android.replay.util.TextLayout (sentry-android-replay, not on the classpath): the line
// metrics of a text view's layout used to mask each line.
package io.sentry.android.replay.util

interface TextLayout {
    val lineCount: Int
    val dominantTextColor: Int?
    fun getPrimaryHorizontal(line: Int, offset: Int): Float
    fun getEllipsisCount(line: Int): Int
    fun getLineVisibleEnd(line: Int): Int
    fun getLineTop(line: Int): Int
    fun getLineBottom(line: Int): Int
    fun getLineStart(line: Int): Int
}
