// Stands in for a shrunk library listener that takes a result code and its payload.
package results

import java.io.Serializable

fun interface ResultListener {
    fun onResult(code: Int, payload: Serializable)
}
