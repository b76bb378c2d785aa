/*
 * Extends LinkMovementMethod so that, when a UrlOpener is set, lifting a finger over a URL span
 * sends that URL to the opener and consumes the touch.
 */
package text

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import links.UrlOpener

/** Link movement that hands a tapped link's URL to [onLinkClick] (when set) instead of opening it itself. */
class LinkClickMovementMethod : LinkMovementMethod() {
    var onLinkClick: UrlOpener? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val opener = onLinkClick
        if (opener != null && event.action == MotionEvent.ACTION_UP) {
            // Touch coordinates are moved into the text layout's space by subtracting the padding
            // and adding the scroll offset.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // Only the first span at the offset is used. With no span, no opener or any other
            // action, the parent method handles the event.
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (span != null) {
                // Clearing the selection removes any link highlight left from the press.
                Selection.removeSelection(buffer)
                opener.openUrl(span.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
