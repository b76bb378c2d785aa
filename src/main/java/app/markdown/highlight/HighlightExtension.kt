package app.markdown.highlight

import Ah.r_2

class HighlightExtension : Jh.a_2, Ah.a_2 {
    override fun a(parserBuilder: r_2) {
        @Suppress("UNCHECKED_CAST")
        (parserBuilder.c as ArrayList<Any>).add(HighlightDelimiterProcessor())
    }
}
