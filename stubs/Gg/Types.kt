// Adapters: shrunk kotlin.reflect names (Gg.q_2 KType, s_2 KTypeProjection, d_2 KClass) and stand-ins for the
// stdlib's internal java.lang.reflect.Type implementations of typeOf().javaType (TypesJVM.kt): w_2 parameterized
// type, A_2 wildcard, a_2 generic array; y_2.c is the step to an array class's component type.
package Gg

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

typealias q_2 = KType
typealias s_2 = KTypeProjection
typealias d_2 = KClass<*>

/** isMarkedNullable */
fun KType.a(): Boolean = isMarkedNullable

/** arguments */
fun KType.c(): List<KTypeProjection> = arguments

/** variance */
val KTypeProjection.a: KVariance? get() = variance

/** type */
val KTypeProjection.b: KType? get() = type

/**
 * An array class gives its JVM name here, such as [Ljava.lang.String;, whereas the stdlib's type
 * names give the component name followed by [] for each level.
 */
private fun Type.typeName(): String = if (this is Class<*>) this.name else toString()

class w_2(private val rawType: Class<*>, private val ownerType: Type?, typeArguments: List<Type>) : ParameterizedType {
    private val typeArguments = typeArguments.toTypedArray()

    override fun getRawType(): Type = rawType
    override fun getOwnerType(): Type? = ownerType
    override fun getActualTypeArguments(): Array<Type> = typeArguments.clone()

    override fun toString(): String = buildString {
        if (ownerType != null) {
            append(ownerType.typeName()).append("$").append(rawType.simpleName)
        } else {
            append(rawType.typeName())
        }
        if (typeArguments.isNotEmpty()) typeArguments.joinTo(this, prefix = "<", postfix = ">") { it.typeName() }
    }

    override fun equals(other: Any?): Boolean = other is ParameterizedType && rawType == other.rawType &&
        ownerType == other.ownerType && getActualTypeArguments().contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor getActualTypeArguments().contentHashCode()
}

class A_2(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)
    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun toString(): String = when {
        lowerBound != null -> "? super ${lowerBound.typeName()}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${upperBound.typeName()}"
        else -> "?"
    }

    override fun equals(other: Any?): Boolean = other is WildcardType &&
        getUpperBounds().contentEquals(other.upperBounds) && getLowerBounds().contentEquals(other.lowerBounds)

    override fun hashCode(): Int = getUpperBounds().contentHashCode() xor getLowerBounds().contentHashCode()

    companion object {
        /** The star projection. */
        @JvmField
        val c = A_2(null, null)
    }
}

class a_2(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType
    override fun toString(): String = elementType.typeName() + "[]"
    override fun equals(other: Any?): Boolean = other is GenericArrayType && genericComponentType == other.genericComponentType
    override fun hashCode(): Int = elementType.hashCode()
}

object y_2 {
    /** An array class's component type, null for any other class. */
    @JvmField
    val c: (Class<*>) -> Class<*>? = { if (it.isArray) it.componentType else null }
}
