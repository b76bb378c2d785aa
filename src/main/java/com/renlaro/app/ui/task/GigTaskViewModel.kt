package com.renlaro.app.ui.task

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.result.UiResult
import com.renlaro.app.core.data.model.response.SnapAndScoreResponse
import kotlinx.coroutines.launch
import app.renlaro.async.AuthState
import app.gig.TrackedLiveData
import app.data.preferences.SessionPrefs
import repository.TaskRepository
import app.data.result.ErrorResult
import app.data.result.SuccessResult

class GigTaskViewModel(

    val appPreferences: SessionPrefs,
    private val gigRepository: TaskRepository

) :

    AuthState() {


    private val _compliance = TrackedLiveData<Any?>()
    val compliance = _compliance

    private val _checkCompliance = TrackedLiveData<Any?>()


    private val _navigate = TrackedLiveData<Any?>()
    val navigate = _navigate

    private val _result = TrackedLiveData<Any?>()
    val result = _result
    private val _progress = TrackedLiveData<Any?>()

    private val _dialog = MutableLiveData<Any?>()
    val dialog = _dialog

    // Results of the gig's start steps, for the gig detail screen
    val errorEvent = TrackedLiveData<UiResult<Any?>>()
    val startResult = TrackedLiveData<UiResult<Any?>>()
    val singleQuestionResult = TrackedLiveData<UiResult<Any?>>()
    val assignError = TrackedLiveData<UiResult<Any?>>()
    val snapAndScoreResult = TrackedLiveData<UiResult<SnapAndScoreResponse>>()
    val permissionResult = TrackedLiveData<UiResult<Any?>>()
    val termsResult = TrackedLiveData<UiResult<Any?>>()
    val mappingBlocksResult = TrackedLiveData<UiResult<Any?>>()

    // Fetches the Snap & Score set-up of gig [gigId] once the user's [location] is known
    fun startSnapAndScore(gigId: Int?, taskId: Int?, gigTaskId: Int?, location: Location?) {
        if (gigId == null || location == null) return
        viewModelScope.launch {
            val result = UiResult.of(gigRepository.api.getSnapAndScore(gigId))
            if (result.isSuccess) snapAndScoreResult.postValue(result) else errorEvent.postValue(result)
        }
    }


    suspend fun checkCompliance(gigId: Long


    ):

            Pair<Boolean, String?> {
        var compliant: Boolean = true
        var msg: String? = null

        showLoading()
        when (val r = gigRepository.api.checkCompliance(gigId)) {
            is SuccessResult -> {

                r.data!!.apply {
                    compliant = this.data.isCompliant
                    msg = message
                }

            }
            is ErrorResult -> {
                msg = r.errorMessage

            }
        }
        hideLoading()
        return Pair(compliant, msg)

    }


}
