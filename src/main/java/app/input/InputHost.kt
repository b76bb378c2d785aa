package app.input

import androidx.compose.ui.layout.LayoutCoordinates

// A text input's state: the node its field was last laid out as.
interface InputHost {
    fun getNode(): InputNode?
}

class InputNode {
    @JvmField
    var coordinates: LayoutCoordinates? = null
}
