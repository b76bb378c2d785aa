// Adapter: modifier.ModifierNodeBase is Compose's Modifier.Node.
package modifier

typealias ModifierNodeBase = androidx.compose.ui.Modifier.Node
