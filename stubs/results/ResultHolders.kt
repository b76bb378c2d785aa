// Stands in for an R8-merged result holder (a value delivered once, then read) and its sink interface.
package results

class ResultHolder {
    @Volatile
    var value: Any? = null
}

object ResultHolders {
    @JvmStatic
    fun deliver(holder: ResultHolder, result: Any?) {
        holder.value = result
    }

    @JvmStatic
    fun read(holder: ResultHolder): Any? = holder.value
}

interface ResultSink {
    fun deliverResult(result: Any?)
    fun getResultValue(): Any?
}
