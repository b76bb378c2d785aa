package app.dispatch3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.feed.GigHistoryPager
import com.renlaro.app.core.data.model.response.CompletedGig
import kotlinx.coroutines.flow.Flow
import options.FontProviderLoader

/** The completed gigs with [status], page by page, from the gig-history use case (this handler's case 10). */
fun MultiplexHandler.getGigs(status: String): Flow<PagingData<CompletedGig>> =
    Pager(PagingConfig(pageSize = 10)) {
        GigHistoryPager(FontProviderLoader.createTranslator(), status, this)
    }.flow
