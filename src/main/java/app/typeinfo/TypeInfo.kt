/*
 * Bundles a TypeRef with its Java reflection Type and an optional Kotlin KType.
 */
package app.typeinfo

import app.utils.TypeRef
import java.lang.reflect.Type
import kotlin.reflect.KType

data class TypeInfo @PublishedApi internal constructor(
    val type: TypeRef,
    val reifiedType: Type,
    val kotlinType: KType?
) {
}
