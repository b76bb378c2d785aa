package app.coroutines

import app.kotlin.coroutines.Disposable

class DisposeOnCancel(
        private val disposable: Disposable
): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        disposable.dispose()
    }
}
