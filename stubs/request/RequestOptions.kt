// Adapter: request.RequestOptions is Coil's request Options (coil-base), which carries the request's context.
package request

typealias RequestOptions = coil.request.Options
