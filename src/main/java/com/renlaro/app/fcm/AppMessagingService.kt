/*
 * Handles push messages and token refreshes. onCreate fills the injected fields from the service
 * component once, before calling super. Incoming messages are dropped unless the "IsLoginPref"
 * flag is set; otherwise they are handled on serviceScope, which fetches the survey total and
 * passes it, together with the message, to pushRepository.showNotification. A new token is always
 * saved under "PushToken" and sent to the server only when the user is logged in. All coroutines
 * share one SupervisorJob on the injected dispatcher.
 */
package com.renlaro.app.fcm

import auth.FacebookLogin
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.ApplicationComponentImpl
import di.ServiceComponentImpl
import events.AppEventBus
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import usecases.GetSurveysUseCase
import results.SurveyTypes
import suprsend.SuprSendUseCaseManager as TokenStore
import com.renlaro.app.core.data.model.response.FirebaseToken
import com.renlaro.app.core.data.model.response.SurveyListResponse
import io.sentry.j1_2

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class AppMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    override fun onCreate() {
        // Guards against filling the fields a second time if onCreate runs again on the same
        // instance.
        if (!injected) {
            injected = true
            // Each dependency is fetched from an application component provider and cast; a
            // provider yielding another type throws ClassCastException here.
            val applicationComponent = (generatedComponent() as ServiceComponentImpl).applicationComponent
            pushRepository = applicationComponent.authInterceptorProvider.get() as AppEventBus
            sentryHub = ApplicationComponentImpl.create()
            appPreferences = applicationComponent.httpFactoryProvider.get() as SessionPrefs
            ioDispatcher = Dispatchers.IO
            getSurveysUseCase = GetSurveysUseCase(ApplicationComponentImpl.createOutletsRepository(applicationComponent))
            notificationUseCase = FacebookLogin(ApplicationComponentImpl.createNotificationHelper(applicationComponent))
            tokenStore = applicationComponent.retrofitProvider.get() as TokenStore
        }
        // Injection completes before super.onCreate, so every lateinit field is set by the time
        // the superclass's onCreate runs.
        super.onCreate()
    }

    /**
     * Because this is a supervisor job, a failing notification or token coroutine does not cancel
     * the others launched in serviceScope.
     */
    val job: CompletableJob = SupervisorJob()
    /**
     * Lazy, so ioDispatcher is read on the first launch, after onCreate has set it; touching
     * serviceScope earlier throws UninitializedPropertyAccessException.
     */
    val serviceScope: CoroutineScope by lazy {
        CoroutineScope(ioDispatcher + job)
    }
    var injected = false
    val componentLock = Any()

    @Volatile
    var componentManager: ServiceComponentManager? = null

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Inject
    lateinit var pushRepository: AppEventBus

    @Inject
    lateinit var sentryHub: j1_2

    @Inject
    lateinit var appPreferences: SessionPrefs

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var getSurveysUseCase: GetSurveysUseCase

    @Inject
    lateinit var notificationUseCase: FacebookLogin

    @Inject
    lateinit var tokenStore: TokenStore

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Fails fast when the service has not been injected yet
        appPreferences
        val isLoggedIn = SessionPrefs.preferences.getBoolean("IsLoginPref", false)

        if (!isLoggedIn) {
            Timber.d("User is not logged in -> Ignore notification")
            return
        }

        // The survey fetch and the display run off the calling thread, so this method returns
        // immediately.
        serviceScope.launch { handleNotification(remoteMessage) }
    }

    /**
     * The token is stored whatever the login state; only the server registration depends on being
     * logged in.
     */
    override fun onNewToken(token: String) {
        val editor = SessionPrefs.preferences.edit()
        editor.putString("PushToken", token)
        editor.apply()
        val isLoggedIn = SessionPrefs.preferences.getBoolean("IsLoginPref", false)
        if (isLoggedIn) {
            serviceScope.launch { handleTokenUpdate(token) }
        }
    }

    private suspend fun handleNotification(remoteMessage: RemoteMessage) {
        val surveyCount = fetchSurveyCount()
        pushRepository.showNotification(this, remoteMessage, surveyCount)
    }

    private suspend fun handleTokenUpdate(token: String) {
        // The registration pairs the token with the current epoch time in milliseconds, as a
        // string.
        notificationUseCase.api.registerPushToken(FirebaseToken(token, System.currentTimeMillis().toString()))
    }

    /**
     * Requests page 1 with an empty string and the DEFAULT survey type, and uses totalItems; any
     * non-success result or null data yields DEFAULT_TOTAL, which is 0.
     */
    private suspend fun fetchSurveyCount(): Int {
        var surveyCount = DEFAULT_TOTAL
        val result = getSurveysUseCase.repository.getSurveyList(1, "", SurveyTypes.DEFAULT)
        if (result is SuccessResult<*>) {
            val data = result.data as SurveyListResponse?
            if (data != null) {
                surveyCount = data.totalItems
            }
        }
        return surveyCount
    }

    companion object {
        private const val DEFAULT_TOTAL = 0
    }
}
