package app.renlaro.async

import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import result.Result
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.viewmodel.NotificationViewModel
import timber.log.Timber

suspend fun NotificationViewModel.updateNotificationSetting(notification: String?) {
    val result: Result<BaseResponse> = service.api.fetchByName(notification)
    if (result is SuccessResult) {
        val response = result.data!!

        val user = SessionPrefs.getUser()
        if (user != null) {
            user.notification = notification
            SessionPrefs.saveUser(user)
        }
    }
    if (result is ErrorResult) {
        Timber.d("Update notification setting error!")
    }
}
