package app.modern.profile

import app.data.preferences.UserSession
import app.data.result.Result
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.modern.you.YouViewModel
import kotlinx.coroutines.CoroutineScope
import youui.YouUiState

// Keeps the You state's item count up to date.
class YouItemCountCoroutine(private val vm: YouViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.settingsStore.itemCount.collect { count -> vm.setState(YouUiState(count)) }
    }
}

// Tells the backend the user logs out.
class YouFetchCoroutine(private val vm: YouViewModel, continuation: Any?) : suspend () -> Result<BaseResponse> {
    override suspend fun invoke(): Result<BaseResponse> = vm.sessionRepository.api.logout()
}

// After the backend's answer: the session ends and the screen is told to go to authentication.
class LogoutCoroutine(private val vm: YouViewModel, continuation: Any?) : suspend (BaseResponse) -> Unit {
    override suspend fun invoke(response: BaseResponse) {
        UserSession.loggedIn = false
        vm.eventFlow.emit(Unit)
    }
}
