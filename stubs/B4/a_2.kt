// Adapter: B4.a_2 is Lottie's Keyframe under its shrunk name; c() is isStatic.
package B4

import com.airbnb.lottie.value.Keyframe

typealias a_2 = Keyframe<*>

fun Keyframe<*>.c(): Boolean = isStatic
