// Adapters: app.request.Response is the Facebook SDK's GraphResponse and ResponseCallback its GraphRequest.Callback.
package app.request

typealias ResponseCallback = com.facebook.GraphRequest.Callback
