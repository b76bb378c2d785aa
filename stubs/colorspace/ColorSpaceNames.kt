// Renamed Compose color space names: ColorSpaceInfo is androidx.compose.ui.graphics.colorspace.ColorSpace,
// ColorSpaceRegistry.oklab is ColorSpaces.Oklab.
package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

typealias ColorSpaceInfo = ColorSpace

object ColorSpaceRegistry {
    val oklab: ColorSpace
        get() = ColorSpaces.Oklab
}
