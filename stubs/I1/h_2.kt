// Adapter: I1.h_2, the setter type of ComposeUiNode.SetCompositeKeyHash (a ComposeUiNode.(Int) -> Unit).
package I1

typealias h_2 = Function2<*, *, *>
