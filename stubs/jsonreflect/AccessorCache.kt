// Stands in for gson's reflection accessor cache: makes each field accessible once.
package jsonreflect

import java.lang.reflect.AccessibleObject
import java.util.Collections
import java.util.WeakHashMap

class AccessorCache {
    private val done = Collections.newSetFromMap(WeakHashMap<AccessibleObject, Boolean>())

    fun makeAccessible(member: AccessibleObject) {
        if (done.add(member)) member.isAccessible = true
    }
}
