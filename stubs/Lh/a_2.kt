// Adapter: Lh.a_2 is commonmark's DelimiterProcessor in the form before commonmark 0.18 (the build has 0.21):
// a/e the opening/closing character, d the minimum length, c the delimiters used (getDelimiterUse), b wraps the
// nodes between the opening and closing delimiter (process(Text, Text, int)). process(run, run) hands on to them.
package Lh

import Fh.e_2
import Ih.y_2
import org.commonmark.parser.delimiter.DelimiterProcessor
import org.commonmark.parser.delimiter.DelimiterRun

interface a_2 : DelimiterProcessor {
    fun a(): Char

    fun e(): Char

    fun d(): Int

    fun c(opener: e_2, closer: e_2): Int

    fun b(opener: y_2, closer: y_2, delimiterUse: Int)

    override fun getOpeningCharacter(): Char = a()

    override fun getClosingCharacter(): Char = e()

    override fun getMinLength(): Int = d()

    override fun process(openingRun: DelimiterRun, closingRun: DelimiterRun): Int {
        val used = c(openingRun, closingRun)
        if (used > 0) b(openingRun.opener, closingRun.closer, used)
        return used
    }
}
