// Renamed okhttp names: http.Response, http.ResponseBody and http.CallListener are okhttp3's Response,
// ResponseBody and EventListener.
package http

typealias Response = okhttp3.Response

typealias ResponseBody = okhttp3.ResponseBody

typealias Request = okhttp3.Request
