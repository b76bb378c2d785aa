// Adapter: Ah.r_2 is commonmark's Parser.Builder under its shrunk name; c is its list of delimiter processors
// (adding to it registers the processor: customDelimiterProcessor).
package Ah

import org.commonmark.parser.Parser
import org.commonmark.parser.delimiter.DelimiterProcessor

class r_2(private val builder: Parser.Builder) {
    val c: ArrayList<Any> = object : ArrayList<Any>() {
        override fun add(element: Any): Boolean {
            builder.customDelimiterProcessor(element as DelimiterProcessor)
            return super.add(element)
        }
    }
}
