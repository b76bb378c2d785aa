// Adapter: Lg.E_2.A, kotlinx.coroutines' CoroutineScope.launch(context, start, block) as the decompiled code calls
// it (launch$default: bit 0 of `mask` = context defaults to EmptyCoroutineContext, bit 1 = start defaults to DEFAULT).
// The block is a decompiled suspend lambda: a (CoroutineScope, Continuation) -> Any? function object.
package Lg

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object E_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}
