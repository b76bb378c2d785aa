// Stand-in for Markwon's MarkwonVisitor.NodeVisitor (Markwon 4 is built on commonmark 0.13, which clashes with the
// build's 0.21), so app/markdown/highlight/HighlightRenderer.kt compiles: a(visitor, node) is visit.
package Hf

import Ih.t_2
import com.google.firebase.messaging.r_2

interface f_2 {
    fun a(visitor: r_2, node: t_2)
}
