// Stands in for kotlinx.serialization's throwSubtypeNotRegistered (internal API): the error for a subclass that
// the serializers module does not know.
package polymorphic

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

fun throwSubclassNotFound(subClassName: String?, baseClass: KClass<*>): Nothing {
    val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
    throw SerializationException(
        if (subClassName == null) "Class discriminator was missing and no default serializers were registered $scope."
        else "Serializer for subclass '$subClassName' is not found $scope.\n" +
            "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
            "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
    )
}
