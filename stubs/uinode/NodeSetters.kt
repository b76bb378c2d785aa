// Adapter: uinode.NodeSetters, androidx.compose.ui.node.ComposeUiNode.Companion (node constructor and setters).
package uinode

object NodeSetters {
    @JvmField val nodeFactory: () -> Any? = I1.j_2.b as () -> Any?
    @JvmField val setMeasurePolicy: Function2<*, *, *> = I1.j_2.f
    @JvmField val setCompositionLocals: Function2<*, *, *> = I1.j_2.e
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = I1.j_2.g
    @JvmField val setModifier: Function2<*, *, *> = I1.j_2.d
}
