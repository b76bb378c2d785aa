// Adapter: io.sentry.android.replay.capture.g_2, an app LazyColumn content R8 merged under this Sentry name: one item
// per loaded paged item, drawn by the given composable item content (item, composer, changed).
package io.sentry.android.replay.capture

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class g_2(private val kind: Int, private val items: t3.b_2<*>, private val itemContent: ComposableLambda) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.c()) { index ->
            itemContent.invoke(items.b(index), currentComposer, 0)
        }
    }
}
