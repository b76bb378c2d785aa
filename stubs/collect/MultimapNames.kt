// Stand-ins for Guava's ImmutableSetMultimap serialization internals (package-private in Guava), so
// collect/SortedMultimapSerialized compiles: ImmutableMultimap holds the key-to-values map and size, SortedMapImpl is
// that ImmutableMap; ValueBuilder/SortedValueBuilder are ImmutableSet's and ImmutableSortedSet's builders; the empty
// value set is NaturalOrdering.DEFAULT (plain) or a ComparatorOrdering (sorted by its comparator); MapSizeFields
// and OrderingFields are Serialization's field setters (payload is the field).
package collect

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.common.collect.ImmutableSortedSet
import java.io.Serializable
import java.lang.reflect.Field

typealias SortedMapImpl = ImmutableMap<Any, Any>

typealias ValueBuilder = ImmutableSet.Builder<Any>

typealias SortedValueBuilder = ImmutableSortedSet.Builder<Any>

open class ImmutableMultimap(map: SortedMapImpl) : Serializable {
    @Transient
    private val map: SortedMapImpl = map

    @Transient
    private val size: Int = map.values.sumOf { (it as Collection<*>).size }

    fun map(): SortedMapImpl = map
}

class NaturalOrdering private constructor() : ValueOrdering(ImmutableSet.of()) {
    companion object {
        @JvmField
        val DEFAULT = NaturalOrdering()
    }
}

@Suppress("UNCHECKED_CAST")
class ComparatorOrdering private constructor(@JvmField val comparator: Comparator<Any>) :
    ValueOrdering(ImmutableSortedSet.orderedBy(comparator).build() as ImmutableSet<String>) {
    companion object {
        @JvmStatic
        fun from(comparator: Comparator<Any>): ComparatorOrdering = ComparatorOrdering(comparator)
    }
}

class FieldSetter(@JvmField val payload: Any?)

private fun field(owner: Class<*>, name: String): FieldSetter =
    FieldSetter(owner.getDeclaredField(name).apply { isAccessible = true })

object MapSizeFields {
    @JvmField
    val map = field(ImmutableMultimap::class.java, "map")

    @JvmField
    val size = field(ImmutableMultimap::class.java, "size")
}

object OrderingFields {
    @JvmField
    val ordering = field(SortedMultimapSerialized::class.java, "ordering")
}
