package app.auth.unauthorized

import http.Request
import http.Response

// Told about a request the backend refused with HTTP 401 (the saved session is no longer valid).
interface ProgressCoroutine {
    fun handleUnauthorized(notificationAction: Request, flaggingHelper: Response)
}
