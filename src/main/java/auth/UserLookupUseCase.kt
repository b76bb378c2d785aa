package auth

import app.outlet.data.RemoteRepository
import com.renlaro.app.core.data.model.request.ResetPhoneAccountPasswordRequest

// The DI builds this where a view model takes the MobileLogin it extends.
class UserLookupUseCase(api: RemoteRepository) : MobileLogin(api) {

    suspend fun logInWithMobile(mobile: String, countryCode: String, password: String) =
        MobileLogin(api).loginWithMobile(mobile, countryCode, password)

    suspend fun requestPasswordReset(mobile: String, countryCode: String) =
        api.submitForm(ResetPhoneAccountPasswordRequest(mobile, countryCode).toMap())

}
