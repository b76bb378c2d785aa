// Stands in for ktor's HttpClientEngine as seen by the call-context helper (ktor's execute is internal API): a
// coroutine scope that executes a request; callCoroutineElement names the call's coroutine.
package app.coroutines

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import requests.CallRequest

interface CallEngine : CoroutineScope {
    suspend fun execute(request: CallRequest): Any?
}

val callCoroutineElement = CoroutineName("call-context")
