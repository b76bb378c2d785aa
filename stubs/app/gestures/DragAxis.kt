// Adapter: app.gestures.DragAxis is foundation's gesture Orientation.
package app.gestures

typealias DragAxis = androidx.compose.foundation.gestures.Orientation
