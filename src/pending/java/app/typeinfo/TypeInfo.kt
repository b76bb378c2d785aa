package app.typeinfo

import app.utils.TypeRef
import java.lang.reflect.Type
import kotlin.jvm.internal.E_2

data class TypeInfo @PublishedApi internal constructor(
    val type: TypeRef,
    val reifiedType: Type,
    val kotlinType: E_2?
) {
}
