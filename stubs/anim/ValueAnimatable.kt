// Adapter: anim.ValueAnimatable is Compose's Animatable of a Float (androidx.compose.animation.core).
package anim

typealias ValueAnimatable = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
