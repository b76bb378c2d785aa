/*
 * Holds the state behind the snap analysis screen as read-only StateFlows over mutable ones. The
 * activity publishes step titles and a share message, then calls getExistingTorvaVan. That
 * launches a TorvaVanLoader with this view model and the id on the injected dispatcher inside
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.renlaro.app.features.torvavan

import androidx.lifecycle.viewModelScope
import com.renlaro.app.core.data.model.response.SnapAndScoreResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.SnapScoreMapper
import repository.StateStore
import viewmodel.BaseViewModel

@HiltViewModel
class TorvaVanViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    val repository: StateStore
) : BaseViewModel() {

    private val mutableAnalysisState: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val analysisState: StateFlow<List<String>> = mutableAnalysisState.asStateFlow()

    private val mutableShareMessage: MutableStateFlow<String> = MutableStateFlow("")
    val shareMessage: StateFlow<String> = mutableShareMessage.asStateFlow()

    /**
     * Starts as null, which the screen treats as analysis still running; unlike the other two
     * sources it is public.
     */
    val mutableResult: MutableStateFlow<SnapAndScoreResult?> = MutableStateFlow(null)
    val result: StateFlow<SnapAndScoreResult?> = mutableResult.asStateFlow()

    private val mapper by lazy { SnapScoreMapper() }

    /** Translates the result's texts into the app language (TorvaVanLoader). */
    val api by lazy { options.FontProviderLoader.createTranslator() }

    fun publishAnalysisState(state: List<String>) {
        // The lambda ignores the old value, so this replaces the list outright; a StateFlow emits
        // nothing when the new value equals the current one.
        mutableAnalysisState.update { state }
    }

    fun publishShareMessage(message: String) {
        mutableShareMessage.update { message }
    }

    fun getExistingTorvaVan(snapAndScoreId: Int) {
        viewModelScope.launch(ioDispatcher) {
            // The trailing parentheses call the loader's invoke operator right after construction.
            torvavan.TorvaVanLoader(this@TorvaVanViewModel, snapAndScoreId)()
        }
    }

}
