// Adapter: Ah.a_2 is commonmark's Parser.ParserExtension under its shrunk name: a(builder) is extend(Parser.Builder),
// given the builder as Ah.r_2.
package Ah

import org.commonmark.parser.Parser

interface a_2 : Parser.ParserExtension {
    fun a(parserBuilder: r_2)

    override fun extend(parserBuilder: Parser.Builder) = a(r_2(parserBuilder))
}
