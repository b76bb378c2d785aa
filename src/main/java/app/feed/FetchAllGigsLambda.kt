/*
 * Translates a list of gigs concurrently inside a scope the caller supplies. Each gig gets its own
 * GigTranslator, built with the paging source's nameResolver, and the translated results come back
 * as one list.
 */
package app.feed

import app.gig.GigTranslator
import com.renlaro.app.core.data.model.response.Gig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs one concurrent job per gig and waits for all of them.
 */
internal class FetchAllGigsLambda(
    private val gigs: List<Gig>,
    private val viewModel: GigPagingSource,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        // awaitAll keeps results in the same order as gigs, and the whole call fails if any
        // translation fails.
        return gigs.map { gig ->
            scope.async {
                // this is the async block's own scope, so each translation runs as a child of the
                // caller's scope.
                GigTranslator(gig, viewModel.nameResolver).translate(this)
            }
        }.awaitAll()
    }
}
