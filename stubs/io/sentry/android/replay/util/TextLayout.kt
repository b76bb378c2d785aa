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

/** An android.text.Layout as a [TextLayout]. */
class AndroidTextLayout(private val layout: android.text.Layout) : TextLayout {
    override val lineCount: Int get() = layout.lineCount
    override val dominantTextColor: Int? get() = null
    override fun getPrimaryHorizontal(line: Int, offset: Int): Float = layout.getPrimaryHorizontal(offset)
    override fun getEllipsisCount(line: Int): Int = layout.getEllipsisCount(line)
    override fun getLineVisibleEnd(line: Int): Int = layout.getLineVisibleEnd(line)
    override fun getLineTop(line: Int): Int = layout.getLineTop(line)
    override fun getLineBottom(line: Int): Int = layout.getLineBottom(line)
    override fun getLineStart(line: Int): Int = layout.getLineStart(line)
}
