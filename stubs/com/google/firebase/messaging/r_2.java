// Stands in for an R8-merged Firebase class under the name com.google.firebase.messaging.r_2; here it is the
// Firebase Performance module that firebase.provider.SingletonProvider is built from (only the type is reached so far).
package com.google.firebase.messaging;

public class r_2 {
    /** The app the Performance module provides (FirebaseApp). */
    public Object b;

    /** The object a merged case works on (ViewPager2 for its accessibility page commands). */
    public Object e;

    /** The dispatch state a merged pointer-interop case records (C1.y_2). */
    public Object c;

    /** The channel a merged case closes and drains (Ng.g_2). */
    public Object d;

    /** Markwon's MarkwonVisitor (the markdown case): the node and text start of the last R(node, start). */
    public org.commonmark.node.Node spanNode;
    public int spanStart;

    /** MarkwonVisitor.length(): the length of its builder d (Hf.n_2). */
    public int M() {
        return ((Hf.n_2) d).length();
    }

    /** MarkwonVisitor.visitChildren(node): appends the text of the node's children to the builder d. */
    public void X(org.commonmark.node.Node parent) {
        for (org.commonmark.node.Node child = parent.getFirstChild(); child != null; child = child.getNext()) {
            if (child instanceof org.commonmark.node.Text) {
                ((Hf.n_2) d).append(((org.commonmark.node.Text) child).getLiteral());
            } else {
                X(child);
            }
        }
    }

    /** MarkwonVisitor.setSpansForNodeOptional(node, start): records the node and where its text starts. */
    public void R(org.commonmark.node.Node node, int start) {
        spanNode = node;
        spanStart = start;
    }
}
