/*
 * Serializes and rebuilds an immutable sorted multimap through a custom stream format. writeObject
 * emits the value comparator (or null), then the key count, then each key with its value count and
 * values. readObject reads that same sequence back, validates the counts, rebuilds the map, and
 * then sets the map, size and ordering fields through reflective Field handles.
 */
package collect

import builder.MapBuilder
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field

open class SortedMultimapSerialized(map: SortedMapImpl, size:Int) :
    ImmutableMultimap(map) {
    /**
     * Default serialization skips this transient field, so writeObject stores only its comparator
     * and readObject restores the field reflectively.
     */
    @Transient
    @JvmField
    val ordering:ValueOrdering = NaturalOrdering.DEFAULT

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream:ObjectInputStream) {
        stream.defaultReadObject()
        // A null comparator stands for natural ordering, and it must be read first because
        // writeObject writes it right after the default fields.
        val keyComparator = stream.readObject() as Comparator<Any>?
        val keyCount = stream.readInt()
        if (keyCount < 0) {
            throw InvalidObjectException("Invalid key count " + keyCount)
        }
        val builder:MapBuilder = MapBuilder(4, 11)
        var tmpSize = 0
        for (i in 0 until keyCount) {
            val key = stream.readObject()
            val valueCount = stream.readInt()
            // Zero or negative counts are rejected, so every key read carries at least one value.
            if (valueCount <= 0) {
                throw InvalidObjectException("Invalid value count " + valueCount)
            }
            val valuesBuilder: ValueBuilder = (if (keyComparator == null) ValueBuilder() else SortedValueBuilder(
                keyComparator
            )) as ValueBuilder
            for (j in 0 until valueCount) {
                val value = stream.readObject()
                valuesBuilder.add(value!!)
            }
            val valueCollection = valuesBuilder.build()
            // A built collection smaller than the count read means equal values were merged, for
            // example a count of 3 with values a, b, a that builds only 2 elements, and the stream
            // is rejected.
            if (valueCollection.size != valueCount) {
                throw InvalidObjectException("Duplicate key-value pairs exist for key $key")
            }
            builder.put(key, valueCollection)
            // The total counts values across all keys, so keys with 2 and 3 values give a size of
            // 5.
            tmpSize += valueCount
        }
        val map: SortedMapImpl = try {
            builder.build() as SortedMapImpl
        } catch (e:IllegalArgumentException) {
            // A builder failure is reported as InvalidObjectException, with the original exception
            // kept as its cause.
            throw (InvalidObjectException(e.message) as InvalidObjectException).apply {
                initCause(
                    e
                )
            }
        }
        // readObject cannot pass these values through a constructor, so the map, size and ordering
        // are written into their fields through reflective Field handles.
        try {
            (MapSizeFields.map.payload as Field).set(this, map)
        } catch (e:IllegalAccessException) {
            throw AssertionError(e)
        }
        try {
            (MapSizeFields.size.payload as Field).set(this, tmpSize)
        } catch (e:IllegalAccessException) {
            throw AssertionError(e)
        }
        val ordering:ValueOrdering = if (keyComparator == null) NaturalOrdering.DEFAULT else ComparatorOrdering.from(
            keyComparator
        )
        try {
            (OrderingFields.ordering.payload as Field).set(this, ordering)
        } catch (e:IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    @Throws(IOException::class)
    private fun writeObject(stream:ObjectOutputStream) {
        stream.defaultWriteObject()
        // Only a ComparatorOrdering carries a comparator, and any other ordering writes null,
        // which readObject turns back into NaturalOrdering.DEFAULT.
        stream.writeObject((if (ordering is ComparatorOrdering) (ordering as ComparatorOrdering).comparator else null) as Comparator<*>?)
        stream.writeInt((map() as SortedMapImpl).size)
        // Keys go out in the map's iteration order, and readObject puts them back in that same
        // order.
        for (entry in (map() as Map<*, *>).entries) {
            stream.writeObject(entry.key)
            stream.writeInt((entry.value as Collection<*>).size)
            for (v in entry.value as Collection<*>) {
                stream.writeObject(v)
            }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
