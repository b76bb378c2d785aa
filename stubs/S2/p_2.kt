// Stand-in for a shrunk kotlinx.coroutines internal: S2.p_2.a hands an undelivered element its failure
// (cancels it when it is a Job or a continuation-like handle).
package S2

import kotlinx.coroutines.Job

object p_2 {
    @JvmField
    val a: (Any?, Throwable?) -> Unit = { element, error ->
        if (element is Job) element.cancel(kotlinx.coroutines.CancellationException(error?.message, error))
    }
}
