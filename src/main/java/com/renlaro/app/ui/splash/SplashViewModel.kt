/*
 * Holds the splash screen's update events and starts a Remote Config fetch when created. The
 * activity posts Play update info into mutableUpdateStatus and uses appUpdateManager directly.
 * handleNoUpdate posts updateResult, which the activity observes to route onward.
 */
package com.renlaro.app.ui.splash

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.splash.callbacks.SplashCompleteListener
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import livedata.SingleLiveEvent
import timber.log.Timber
import update.UpdateError
import viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(@ApplicationContext val appContext: Context) : BaseViewModel() {

    val mutableUpdateStatus = SingleLiveEvent<AppUpdateInfo>()
    val updateStatus: SingleLiveEvent<AppUpdateInfo> = mutableUpdateStatus

    val updateError = SingleLiveEvent<UpdateError>()

    val loading = SingleLiveEvent<Boolean>()

    val mutableUpdateResult = SingleLiveEvent<Unit>()
    val updateResult: SingleLiveEvent<Unit> = mutableUpdateResult

    init {
        // Fetched config values are reused for 900 seconds (15 minutes) before a new network
        // fetch; fetchAndActivate's completion is handed to SplashCompleteListener together with
        // this view model.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(900)
            .build()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(2132082695)
        remoteConfig.setConfigSettingsAsync(settings)
        (remoteConfig.fetchAndActivate() as Task<Any?>).addOnCompleteListener(SplashCompleteListener(this, 0))
    }

    /**
     * Created after the init block, because property initializers and init blocks run in
     * declaration order; init does not use it.
     */
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(appContext)

    fun handleNoUpdate() {
        Timber.d("There is no update or updating process failed")
        // postValue allows calls from any thread, and the Unit value only signals that routing may
        // continue.
        mutableUpdateResult.postValue(Unit)
    }

}
