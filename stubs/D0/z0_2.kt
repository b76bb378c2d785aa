// Stand-in for a Compose node (internal, not served) that keeps the interactions' flags in an int state (b; i = set),
// so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package D0

import androidx.compose.runtime.MutableIntState

class z0_2(@JvmField val b: MutableIntState)

fun MutableIntState.i(value: Int) {
    intValue = value
}
