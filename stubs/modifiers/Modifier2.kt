// Adapter: modifiers.Modifier2 is Compose's Modifier (androidx.compose.ui.Modifier) under a decompiled name.
package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier
