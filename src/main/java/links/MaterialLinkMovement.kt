/*
 * On a finger lift, maps the touch point to a text offset and looks for a URLSpan there. Any other
 * touch, or a lift that is not over a link, falls through to the standard handling.
 */
package links

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

// Link movement that hands a tapped link's URL to [onLinkClickedListener]; the link opens itself only when the
// listener doesn't take it.
class MaterialLinkMovement : LinkMovementMethod() {

    fun interface OnLinkClickedListener {
        fun onLinkClicked(textView: TextView, url: String): Boolean
    }

    var onLinkClickedListener: OnLinkClickedListener? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the scroll. For example, a touch at x 40 with 16 of left padding and no scroll lands
            // at 24.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (span != null) {
                    Selection.removeSelection(buffer)
                    // Only an explicit true from the listener keeps the span from opening. With no
                    // listener, or a false result, the span still opens, and the touch is consumed
                    // either way.
                    if (onLinkClickedListener?.onLinkClicked(widget, span.url) != true) span.onClick(widget)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
