/*
 * Compression patch for the image compressor that adds one default CompressOption to the scope's
 * options list.
 */
package app.outlets.search

import app.compress.CompressOption
import app.compress.CompressScope
import app.compress.options

object CompressOptionsConfigurer : Function1<CompressScope, Unit> {
    override fun invoke(p1: CompressScope) {
        p1.options.add(CompressOption())
    }
}
