// Adapter: app.modifier.Modifier2 is Compose's Modifier (androidx.compose.ui.Modifier) under a decompiled name.
package app.modifier

typealias Modifier2 = androidx.compose.ui.Modifier
