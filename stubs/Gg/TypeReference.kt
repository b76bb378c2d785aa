// Adapter: kotlin.jvm.internal.E_2 is the stdlib's TypeReference (a KType) under its shrunk name; a is its
// classifier, b its type arguments.
package Gg

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

val KType.a: KClassifier?
    get() = classifier

val KType.b: List<KTypeProjection>
    get() = arguments
