// Renamed Compose animation names: animation.Vector4 is AnimationVector4D, animation.TransitionHolder is
// androidx.compose.animation.core.Transition.
package animation

typealias TransitionHolder = androidx.compose.animation.core.Transition<*>
