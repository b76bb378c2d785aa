// Adapter: fh.a_2 is the link movement's click listener under its shrunk name; a(url) handles the link.
package fh

import android.widget.TextView
import links.MaterialLinkMovement

interface a_2 : MaterialLinkMovement.OnLinkClickedListener {
    fun a(param1String: String?)

    override fun onLinkClicked(textView: TextView, url: String): Boolean {
        a(url)
        return true
    }
}
