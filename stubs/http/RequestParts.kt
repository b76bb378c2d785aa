// Stands in for the shrunk names of OkHttp's multipart pieces: RequestPart is okhttp3.MultipartBody.Part,
// RequestDescription is okhttp3.RequestBody.
package http

typealias RequestPart = okhttp3.MultipartBody.Part

typealias RequestDescription = okhttp3.RequestBody
