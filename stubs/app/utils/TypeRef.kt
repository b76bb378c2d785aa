// Adapter: app.utils.TypeRef is kotlin.reflect.KClass (the type of ktor's TypeInfo).
package app.utils

typealias TypeRef = kotlin.reflect.KClass<*>
