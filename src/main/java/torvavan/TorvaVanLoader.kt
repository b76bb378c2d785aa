/*
 * Requests the result for the given mode through the view model's repository, then replaces the
 * view model's mutable result with a translated copy. The translations are awaited one at a time
 * inside the state update, so the new value is published only after every text has come back. The
 * view model's shared state and its translation API are read and written only through the model
 * reference.
 */
package torvavan

import com.renlaro.app.core.data.model.response.SnapAndScoreResponse
import com.renlaro.app.features.torvavan.TorvaVanViewModel
import kotlinx.coroutines.flow.update
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import timber.log.Timber

/**
 * Fetches the snap and score result for [mode], translates the summaries, labels and
 * descriptions of its highlights, recommendation and fun fact, and publishes it.
 */
class TorvaVanLoader(
    private val model: TorvaVanViewModel,
    private val mode: Int
) {

    suspend operator fun invoke() {
        // Results that are neither success nor error fall to the else branch and change nothing.
        when(val resp = model.repository.api.getTorvaVan(mode)) {
            is SuccessResult -> {
                // The cast throws if the success payload is not a SnapAndScoreResponse.
                val snap = (resp.data as SnapAndScoreResponse).data

                // The published value is rebuilt from the fetched result, not from the current state.
                model.mutableResult.update {
                    // MutableStateFlow.update can rerun this block if another writer changes the
                    // value first, and each run requests every translation again.
                    val api = model.api

                    // A missing section stays null, a missing summary is translated from an empty
                    // string, and a missing detail list becomes empty. For example, highlights
                    // with detail null publish as highlights with an empty detail list.
                    snap.copy(
                        highlights = snap.highlights?.copy(
                            summary = api.awaitTranslation(snap.highlights?.summary ?: ""),
                            detail = snap.highlights?.detail?.map {
                                it.copy(
                                    label = api.awaitTranslation(it.label),
                                    description = api.awaitTranslation(it.description)
                                )
                            } ?: emptyList()
                        ),
                        recommendation = snap.recommendation?.copy(
                            summary = api.awaitTranslation(snap.recommendation?.summary ?: ""),
                            detail = snap.recommendation?.detail?.map {
                                it.copy(
                                    label = api.awaitTranslation(it.label),
                                    description = api.awaitTranslation(it.description)
                                )
                            } ?: emptyList()
                        ),
                        funFact = snap.funFact?.copy(
                            summary = api.awaitTranslation(snap.funFact?.summary ?: ""),
                            detail = snap.funFact?.detail?.map {
                                it.copy(
                                    label = api.awaitTranslation(it.label),
                                    description = api.awaitTranslation(it.description)
                                )
                            } ?: emptyList()
                        )
                    )
                }

            }
            is ErrorResult -> {
                // On error only a debug log is written, and the previously published result stays
                // in place.
                Timber.d("Get snap and score error!")
            }
            else -> Unit
        }
    }
}
