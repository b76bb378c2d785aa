// Stands in for kotlinx.serialization's AbstractPolymorphicSerializer (internal serialization API): a serializer of
// a base class whose subclasses are looked up by name.
package serializers

import kotlin.reflect.KClass

interface PolymorphicBase {
    val baseClass: KClass<*>
}
