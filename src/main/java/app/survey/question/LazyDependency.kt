/*
 * Supplies a dependency on demand for an upload view holder: kind 0 gives the Hilt Callback entry
 * point, and any other kind a new FilterPipeline.
 */
package app.survey.question

import app.filter.FilterPipeline
import dagger.hilt.android.EntryPointAccessors

class LazyDependency(
    val owner: ImageUploadViewHolder,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> EntryPointAccessors.fromApplication(owner.context.applicationContext, Callback::class.java) as Callback
        else -> FilterPipeline(owner.context)
    }
}
