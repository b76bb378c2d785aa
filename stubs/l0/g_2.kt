// Adapter: l0.g_2, androidx.compose.animation's AnimatedContentScope (the receiver of a navigation destination's content).
package l0

typealias g_2 = androidx.compose.animation.AnimatedContentScope
