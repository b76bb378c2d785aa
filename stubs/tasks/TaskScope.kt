// kotlinx.coroutines.CoroutineScope under the name the merged lambdas use.
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
