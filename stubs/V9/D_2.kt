// Stand-ins for a shrunk holder (D_2) whose c keeps the latest o_2 value.
package V9

import java.util.concurrent.atomic.AtomicReference

class o_2(@JvmField val value: Any?)

class D_2 {
    @JvmField
    val c = AtomicReference<o_2?>(null)
}
