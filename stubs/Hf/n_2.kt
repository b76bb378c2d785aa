// Stand-in for Markwon's SpannableBuilder (Markwon is not usable beside commonmark 0.21), so
// app/markdown/highlight/HighlightRenderer.kt compiles: a(char) appends.
package Hf

import android.text.SpannableStringBuilder

class n_2 : SpannableStringBuilder() {
    fun a(c: Char): n_2 {
        append(c)
        return this
    }
}
