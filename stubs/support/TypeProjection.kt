// Renamed Kotlin reflection names: support.TypeProjection is kotlin.reflect.KTypeProjection; KType.b is
// kotlin.jvm.internal.TypeReference.asString(convertPrimitiveToWrapper) (private, called reflectively),
// null for other KType kinds.
package support

import kotlin.reflect.KType

fun KType.b(convertPrimitiveToWrapper: Boolean): String? {
    if (this !is kotlin.jvm.internal.TypeReference) return null
    val asString = kotlin.jvm.internal.TypeReference::class.java
        .getDeclaredMethod("asString", Boolean::class.javaPrimitiveType)
    asString.isAccessible = true
    return asString.invoke(this, convertPrimitiveToWrapper) as String
}
