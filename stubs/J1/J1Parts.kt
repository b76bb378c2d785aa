// Stand-ins for shrunk Compose internals in J1 (not public API): S_2 a node holding a listener/adapter (b) and the
// coroutine job it runs (c), T_2 a marker node.
package J1

import kotlinx.coroutines.Job

class S_2(@JvmField val b: Any?, @JvmField val c: Job)

class T_2
