// Adapter: s3.j_2 is kotlinx-coroutines' shrunk suspend predicate of a takeWhile collector.
package s3

typealias j_2 = suspend (Any?) -> Boolean
