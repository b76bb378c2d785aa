// Adapter: G1.i.a, androidx.compose.ui.layout's ContentScale.Crop under R8's name (the scale the app's images use).
package G1

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField
    val a: ContentScale = ContentScale.Crop
}
