// Stand-in for the lazy grid's "prefetch finished" callback (a lambda inside compose-foundation), so
// app/measurement/TaggedHolder compiles: it counts the finished items of the line in its counter.
package prefetch

import kotlin.jvm.internal.Ref

class PrefetchCallback(
    continuation: Any?,
    @JvmField val counter: Ref.IntRef,
    @JvmField val items: List<*>,
    @JvmField val line: Int,
    @JvmField val layoutInfo: Any?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        counter.element++
    }
}
