// Adapter: w0.i, androidx.compose.foundation.lazy's LazyListScope; p(count, key, contentType, itemContent) is its
// items(count, key, contentType, itemContent) with the lowered item lambda.
@file:Suppress("UNCHECKED_CAST")

package w0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias i = LazyListScope

fun LazyListScope.p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType) { index ->
        (itemContent as ComposableLambda).invoke(this, index, currentComposer, 0)
    }
