/*
 * Holds the home screen's state for HomeActivity and its tabs: message, visibility and loading
 * values, the Ela tiles, a gig refresh event and four tab re-selection streams. Creating it starts
 * work in viewModelScope: identifying through SuprSendUseCaseManager, updating the last login
 * unless GoogleLogin.initialized is set, and loading tiles from userSession into mutableTiles.
 * HomeActivity later overwrites mutableTiles with the output of translateTiles, and two paging
 * flows build their paging sources from this view model.
 */
package com.renlaro.app.ui.home

import repository.GigRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.gig.TrackedLiveData
import auth.AuthRepository
import auth.FacebookLogin
import auth.GoogleLogin
import app.renlaro.async.AuthState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.renlaro.app.core.data.model.response.ElaTile
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.j1_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.data.preferences.SessionPrefs
import app.remote.RemoteConfigAdapter
import suprsend.SuprSendUseCaseManager
import timber.log.Timber
import app.translate.translateText
import app.ui.CompositeHelper
import com.google.mlkit.nl.translate.Translator

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val appPreferences: SessionPrefs,
    internal val userSession: RemoteConfigAdapter,
    compositeHelper: CompositeHelper,
    private val sentryHub: j1_2,
    private val tileRepository: FacebookLogin,
    private val loginTracker: GoogleLogin,
    internal val gigRepository: GigRepository,
    internal val configRepository: AuthRepository,
    private val suprsendUseCaseManager: SuprSendUseCaseManager
) : AuthState() {

    /** The signed-in user: the saved one, then user/profile's (app.home.ProfileLoader). */
    internal val _profile = MutableLiveData<com.renlaro.app.core.data.model.response.User?>()

    private val mutableTitle =  TrackedLiveData<String>()
    private val mutableMessage =  TrackedLiveData<String>()
    val message:  TrackedLiveData<String> = mutableMessage

    private val mutableVisible =  TrackedLiveData<Boolean>()
    val visible:  TrackedLiveData<Boolean> = mutableVisible

    private val mutableLoading =  TrackedLiveData<Boolean>()
    val loading:  TrackedLiveData<Boolean> = mutableLoading

    internal val mutableTiles = MutableLiveData<List<ElaTile>>()
    val tiles: LiveData<List<ElaTile>> = mutableTiles

    /** Fires when the user asks for the gig lists to be loaded again (pull to refresh). */
    val refreshGigs = TrackedLiveData<Unit>()

    /**
     * Observers of refreshGigs receive Unit; the value carries no data, only the event.
     */
    fun refresh() {
        refreshGigs.postValue(Unit)
    }

    /** Re-selection events of the bottom-nav tabs (see [TabEvents]). */
    val firstTab = TabEvents()
    val secondTabEvents = TabEvents()
    val thirdTabEvents = TabEvents()
    val fourthTabEvents = TabEvents()

    private val mutableUpdateState = MutableLiveData<Any>()
    val updateState: LiveData<Any> = mutableUpdateState

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that arrives after a
     * configuration change gets them instead of starting over; the lambda builds a fresh source
     * each time paging is invalidated.
     */
    val elaTilesFlow: Flow<PagingData<ElaTile>> =
        Pager(PagingConfig(0, 58)) { ElaTilePagingSource(this) }.flow.cachedIn(viewModelScope)

    val translatedElaTilesFlow: Flow<PagingData<ElaTile>> =
        Pager(PagingConfig(0, 58)) { TranslatedElaTilePagingSource(this) }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            suprsendUseCaseManager.identify()
        }
        Timber.d("Last login updated: " + GoogleLogin.initialized)
        if (!GoogleLogin.initialized) {
            viewModelScope.launch {
                loginTracker.api.updateLastLogin()
            }
        }

        CompositeHelper.restoreUserFromPreferences()

        viewModelScope.launch {
                // A failed fetch is swallowed and leaves tiles at its previous value, null on
                // first start.
                runCatching {
                    userSession.fetchElaTiles()
                }.onSuccess { tiles ->
                    mutableTiles.value = tiles
                }
        }
    }

    /**
     * Any failure while awaiting the token is recorded in Crashlytics and yields null, so callers
     * must handle a missing token.
     */
    suspend fun fetchFcmToken(): String? = try {
        FirebaseMessaging.getInstance().token.await()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }

    /**
     * Translates one prompt at a time, keeping tile order and count; an empty list gives an empty
     * result, and an exception from translateText ends the whole call with no partial list.
     */
    suspend fun translateTiles(
        translator: Translator,
        tiles: List<ElaTile>
    ): List<ElaTile> {
        val translatedTiles = ArrayList<ElaTile>()
        for (tile in tiles) {
            translatedTiles.add(tile.withTranslatedPrompt(translator.translateText(tile.prompt)))
        }
        return translatedTiles
    }
}
