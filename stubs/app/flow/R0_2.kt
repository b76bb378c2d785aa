// Stand-in for paging's presenter block run on the main context (paging internals): records the collected
// event and the data it belongs to on the presenter, so app/authentication/forgotpassword/ForwardingCollector.kt compiles.
package app.flow

import kotlinx.coroutines.CoroutineScope

class R0_2(
    private val event: W_2,
    private val presenter: s3.e_2,
    private val data: J0_2<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        presenter.lastEvent = event
        presenter.data = data
        return Unit
    }
}
