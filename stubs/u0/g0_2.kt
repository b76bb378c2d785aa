// Adapter: u0.g0_2, androidx.compose.foundation.layout.RowScope under its shrunk name.
package u0

typealias g0_2 = androidx.compose.foundation.layout.RowScope
