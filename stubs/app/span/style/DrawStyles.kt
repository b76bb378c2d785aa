// Stand-ins for Compose's DrawStyle, Fill and Stroke as the text span code uses them (join and cap as their
// integer values: miter/round/bevel, butt/round/square).
package app.span.style

sealed class DrawStyle

object Fill : DrawStyle()

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : DrawStyle()
