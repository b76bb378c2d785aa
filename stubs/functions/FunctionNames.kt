// Adapter: renamed Kotlin function types: NoArgFunction is () -> Any?, OneArgFunction is (Any?) -> Unit.
package functions

typealias NoArgFunction = () -> Any?

typealias OneArgFunction = (Any?) -> Unit
