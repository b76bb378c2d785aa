/*
 * Sends the notification setting to the server through the OutletRepository's API, mapping the
 * response to a Result with the repository context, and on success copies the value into the
 * stored session user so the local user matches what was sent.
 */
package app.renlaro.async

import app.outlet.data.OutletRepository
import app.data.preferences.SessionPrefs
import app.data.result.ErrorResult
import app.data.result.Result
import app.outlet.data.ResponseMapper
import app.data.result.SuccessResult
import com.renlaro.app.core.data.model.response.BaseResponse
import com.renlaro.app.viewmodel.NotificationViewModel
import timber.log.Timber

suspend fun NotificationViewModel.updateNotificationSetting(notification: String?) {
    val result: Result<BaseResponse> =
        ResponseMapper.toResult((service.repository as OutletRepository).context, (service.repository as OutletRepository).apiService.addNotification(notification))
    if (result is SuccessResult) {
        val response = result.data!!

        val user = SessionPrefs.getUser()
        if (user != null) {
            user.isNotification = notification
            SessionPrefs.saveUser(user)
        }
    }
    if (result is ErrorResult) {
        Timber.d("Update notification setting error!")
    }
}
