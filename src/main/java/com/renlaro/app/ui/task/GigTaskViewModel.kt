/*
 * Turns a gig's compliance check and its Snap & Score set-up into one-shot LiveData events for the
 * gig screens. checkCompliance(gig) launches on viewModelScope and awaits the suspend
 * checkCompliance(gigId), which wraps the repository call between the inherited showLoading and
 * hideLoading. It then posts exactly one outcome event. startSnapAndScore fetches the set-up and
 * routes the wrapped response to snapAndScoreResult or errorEvent.
 */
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
import androidx.lifecycle.LiveData
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Gig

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

    // Outcomes of checking a gig's compliance before it is opened, for the gig lists
    val dialogMessage = TrackedLiveData<String>()
    /**
     * Read-only view of the inherited isLoading, so observers cannot change it.
     */
    val loading: LiveData<Boolean> = isLoading
    val paymentRequired = TrackedLiveData<Unit>()
    val gigConfirmation = TrackedLiveData<Gig>()
    val failure = TrackedLiveData<String?>()
    val failureRes = TrackedLiveData<Int>()
    val openGig = TrackedLiveData<Gig>()

    // Checks whether the user may start [gig]: opens it when compliant, otherwise reports what is missing
    fun checkCompliance(gig: Gig) {
        viewModelScope.launch {
            // When the check throws, the suspend overload never reaches its own hideLoading, so
            // the spinner is hidden here. Only failureRes gets the generic message, and no other
            // event is posted.
            val (compliant, message) = try {
                checkCompliance(gig.gigId.toLong())
            } catch (e: Exception) {
                hideLoading()
                failureRes.postValue(R.string.something_went_wrong)
                return@launch
            }
            val task = gig.surveyTask
            // Branch order decides the event: compliance first, then a required payment account,
            // then required profile completion, and only after those the message. For example, a
            // non-compliant gig with no requirements and message "" lands in failure with "",
            // while message "Expired" goes to dialogMessage.
            when {
                compliant -> openGig.postValue(gig)
                task.isPaymentAccountRequired() -> paymentRequired.postValue(Unit)
                task.isProfileCompletionRequired() -> gigConfirmation.postValue(gig)
                !message.isNullOrEmpty() -> dialogMessage.postValue(message)
                else -> failure.postValue(message)
            }
        }
    }

    // Fetches the Snap & Score set-up of gig [gigId] once the user's [location] is known
    fun startSnapAndScore(gigId: Int?, taskId: Int?, gigTaskId: Int?, location: Location?) {
        // With no gig id or no location the call returns at once, and neither result stream gets
        // an event.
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
        // A success takes isCompliant from the nested data and the message from the response body.
        // An error counts as not compliant and carries the error text, so request failures reach
        // the caller's fallback branches instead of its catch.
        when (val r = gigRepository.api.checkCompliance(gigId)) {
            is SuccessResult -> {

                // A null body throws here; checkCompliance(gig) catches that and reports it
                // through failureRes.
                r.data!!.apply {
                    compliant = this.data.isCompliant
                    msg = message
                }

            }
            is ErrorResult -> {
                compliant = false
                msg = r.errorMessage

            }
        }
        hideLoading()
        return Pair(compliant, msg)

    }


}
