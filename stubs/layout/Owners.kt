// Adapter: layout.Owners, compose-ui's requireOwner(node).localToScreen(matrix) (internal in compose-ui) through the
// public LayoutCoordinates.transformToScreen.
package layout

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

object Owners {
    @JvmStatic
    fun requireOwner(@Suppress("UNUSED_PARAMETER") coordinates: LayoutCoordinates): Owners = this

    fun applyMatrix(coordinates: LayoutCoordinates, matrix: FloatArray) = coordinates.transformToScreen(Matrix(matrix))
}
