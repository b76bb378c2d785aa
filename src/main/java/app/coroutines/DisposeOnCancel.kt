/*
 * Disposes the held handle on every invocation, whether or not a cause is given.
 */
package app.coroutines

import kotlinx.coroutines.DisposableHandle


class DisposeOnCancel(
        private val disposable: DisposableHandle
): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        disposable.dispose()
    }
}
