// Stands in for datatransport's TransportContext (firebase datatransport is not on the classpath): a backend
// name, a priority and extras, made with a builder.
package transport

import encoding.PriorityMapping

class TransportContext(@JvmField val backendName: String, @JvmField val priority: Int, @JvmField val extras: ByteArray?) {
    class Builder {
        private var backendName: String? = null

        @JvmField
        var priority: Int = PriorityMapping.DEFAULT

        @JvmField
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder = apply { backendName = name }

        fun build(): TransportContext =
            TransportContext(backendName ?: throw IllegalStateException("Missing required properties: backendName"), priority, extras)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
