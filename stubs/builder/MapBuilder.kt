// Stand-in for Guava's ImmutableMap.Builder as collect/SortedMultimapSerialized builds it (expected size first).
package builder

import com.google.common.collect.ImmutableMap

class MapBuilder(expectedSize: Int, flags: Int) {
    private val builder = ImmutableMap.builderWithExpectedSize<Any, Any>(expectedSize)

    fun put(key: Any?, value: Any?) {
        builder.put(key!!, value!!)
    }

    fun build(): Any = builder.buildOrThrow()
}
