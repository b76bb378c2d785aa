// Adapter: units.LayoutDirection is androidx.compose.ui.unit.LayoutDirection.
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
