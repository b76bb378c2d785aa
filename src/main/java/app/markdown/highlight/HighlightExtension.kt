/*
 * Registers a HighlightDelimiterProcessor by casting the parser builder's c to ArrayList<Any> and
 * appending it.
 */
package app.markdown.highlight

import org.commonmark.Extension
import Ah.r_2

class HighlightExtension : Extension, Ah.a_2 {
    override fun a(parserBuilder: r_2) {
        @Suppress("UNCHECKED_CAST")
        (parserBuilder.c as ArrayList<Any>).add(HighlightDelimiterProcessor())
    }
}
