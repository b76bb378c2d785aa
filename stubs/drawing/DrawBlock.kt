// Renamed Compose name: drawing.DrawBlock is a DrawScope.() -> Unit block (CacheDrawScope.onDrawBehind).
package drawing

typealias DrawBlock = (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
