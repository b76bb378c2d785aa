// Adapter: app.callbacks.RadioCheckListener is Compose's ObserverModifierNode (onObservedReadsChanged).
package app.callbacks

typealias RadioCheckListener = androidx.compose.ui.node.ObserverModifierNode
