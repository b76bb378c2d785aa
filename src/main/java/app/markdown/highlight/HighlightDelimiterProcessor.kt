/*
 * Highlight delimiter processor for '=' runs: a and e both return '=', and c returns 2 only when
 * opener.g and closer.g both reach 2. Otherwise it returns 0. b then collects every node from
 * opener onward up to closer into a new RadioCheckListener.
 */
package app.markdown.highlight

import Fh.e_2
import Fh.g
import Ih.d
import Ih.e
import Ih.y_2
import Lh.a_2

class HighlightDelimiterProcessor : a_2 {

    override fun a(): Char {
        return '='
    }

    override fun d(): Int {
        return 2
    }

    override fun c(opener: e_2, closer: e_2): Int {
        return if (opener.g >= 2 && closer.g >= 2) 2 else 0
    }

    override fun b(opener: y_2, closer: y_2, @Suppress("UNUSED_PARAMETER") delimiterUsed: Int) {
        val highlight = RadioCheckListener()

        var tmp = opener.e
        while (tmp != null && tmp !== closer) {
            // Reading next before highlight.b(tmp) keeps the walk going even if b changes tmp.e.
            val next = tmp.e
            highlight.b(tmp)
            tmp = next
        }
        opener.d(highlight)
    }

    override fun e(): Char {
        return '='
    }

}
