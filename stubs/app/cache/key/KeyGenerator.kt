// Stands in for Coil's Keyer (the memory-cache key of a request's data) under the name app.cache.key uses.
package app.cache.key

import request.RequestOptions

interface KeyGenerator {
    fun getKey(value: Any, holder: RequestOptions): String
}
