// Renamed Compose name: units.Density is androidx.compose.ui.unit.Density.
package units

typealias Density = androidx.compose.ui.unit.Density
