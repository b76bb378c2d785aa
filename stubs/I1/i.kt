// Adapter: I1.i, the node factory type of ComposeUiNode.Constructor (a () -> ComposeUiNode) under its shrunk name.
package I1

typealias i = Function0<*>
