package app.outlets.search

import app.kotlin.coroutines.CompressOption
import app.kotlin.coroutines.CompressScope

object CompressOptionsConfigurer : Function1<CompressScope, Unit> {
    override fun invoke(p1: CompressScope) {
        p1.options.add(CompressOption())
    }
}
