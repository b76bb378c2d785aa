// Stands in for a shrunk library wrapper that holds a result listener, so a posted runnable can hand it a result.
package listeners

import results.ResultListener

class ListenerHolder(@JvmField val listener: ResultListener)
