/*
 * Renders a RadioCheckListener node by writing a non-breaking space before and after visitor.X's
 * output, then calling visitor.R with the starting length.
 */
package app.markdown.highlight

import Hf.f_2
import Hf.n_2
import Ih.t_2

import com.google.firebase.messaging.r_2

object HighlightRenderer : f_2 {

    override fun a(visitor: r_2 , syntaxHighlight: t_2 ) {
        // Any other node type makes this cast throw ClassCastException.
        syntaxHighlight as RadioCheckListener


        val oldLength = visitor.M()
        val htmlWriter = visitor.d as n_2
        htmlWriter.a(NON_BREAKING_SPACE)
        visitor.X(syntaxHighlight)
        htmlWriter.a(NON_BREAKING_SPACE)
        visitor.R(syntaxHighlight, oldLength)
    }

}

private const val NON_BREAKING_SPACE = '\u00A0'
