/*
 * Loads pages of completed gigs for one status string from the handler, then translates their
 * visible text into the user's language before giving the page to Paging. load picks the page,
 * with a null key meaning 1, and sets the next key from the translated item count. translateItems
 * chooses the language from session preferences or the device locale and maps each gig to a
 * translated copy.
 */
package app.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.dispatch3.MultiplexHandler
import com.google.mlkit.nl.translate.Translator
import com.renlaro.app.core.data.model.response.CompletedGig
import app.language.SupportedLanguages
import translation.translateText
import java.util.Locale

class GigHistoryPager(
    private val translator: Translator,
    private val status: String,
    private val getTasksHistoryUseCase: MultiplexHandler
) : PagingSource<Int, CompletedGig>() {

    override fun getRefreshKey(state: PagingState<Int, CompletedGig>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompletedGig> {
        return when (val response = getTasksHistoryUseCase.fetchSurveyHistory(params.key ?: 1, status)) {
            is ErrorResult -> LoadResult.Error(RuntimeException(response.errorMessage))
            is SuccessResult -> {
                // A SuccessResult with null data gives an empty page, and so no next key.
                val items = translateItems(response.data?.data ?: listOf())
                // map keeps the item count, so checking the size after translation matches the
                // fetched page: 10 items on page 2 lead to page 3.
                LoadResult.Page(
                    data = items,
                    prevKey = null,
                    nextKey = if (items.size >= 10) (params.key ?: 1) + 1 else null
                )
            }
        }
    }

    private suspend fun translateItems(items: List<CompletedGig>): List<CompletedGig> {
        val pref = SessionPrefs.preferences.getString("language", null)
        // A saved language counts only if it is non-empty and listed in SupportedLanguages;
        // otherwise the device locale's language is used if listed, else "en".
        val lang = if (!pref.isNullOrEmpty() && pref in SupportedLanguages.languages) {
            pref
        } else {
            val localeLang = Locale.getDefault().language
            if (localeLang in SupportedLanguages.languages) localeLang else "en"
        }
        // English returns the original list without calling the translator.
        if (lang == "en") return items
        // Four translateText calls run one after another for each gig, and copy keeps every other
        // field unchanged.
        val translatedItems = items.map {
            val title = translator.translateText(it.surveyTask.title)
            val description = translator.translateText(it.surveyTask.description)
            val message = translator.translateText(it.response?.message)
            val outType = translator.translateText(it.response?.outType)
            it.copy(
                surveyTask = it.surveyTask.copy(
                    title = title,
                    description = description
                ),
                response = it.response?.copy(
                    message = message, outType = outType
                )
            )
        }
        return translatedItems
    }
}
