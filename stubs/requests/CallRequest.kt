// Stands in for ktor's HttpRequestData as seen by the call-context helper: the request and the job it runs under.
package requests

import kotlinx.coroutines.Job

class CallRequest(@JvmField val url: String, @JvmField val executionJob: Job)
