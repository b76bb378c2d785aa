package com.renlaro.app.ui.task

import androidx.lifecycle.MutableLiveData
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
