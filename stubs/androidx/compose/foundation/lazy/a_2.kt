// Adapter: androidx.compose.foundation.lazy.a_2, R8's name of LazyItemScope.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
