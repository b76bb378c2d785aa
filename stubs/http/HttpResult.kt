// Stands in for Crashlytics' HttpResponse (Crashlytics is not served): status code and body.
package http

class HttpResult(@JvmField val code: Int, @JvmField val body: String?)
