// Stands in for a library holder of one pending request that R8 renamed; the merged runnable hands it to a callback.
package app.requests

class RequestHolder<T>(@JvmField var value: T?)
