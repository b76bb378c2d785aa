/*
 * Turns each remote API call into ResponseMapper's result form by passing the raw ApiService
 * response, along with the held Android Context, to ResponseMapper.toResult. Every method is a
 * suspend function that makes exactly one ApiService call and returns what the mapper gives back.
 * Before the call, some methods turn a request object into a query map with toQueryMap, and one
 * splits its request into two arguments. The class keeps no state between calls beyond its two
 * constructor references, so calls need no set order.
 */
package app.outlet.data

import android.content.Context
import app.api.ApiService
import com.renlaro.app.core.data.model.request.ChangePasswordRequest
import com.renlaro.app.core.data.model.request.ChecklistRequest
import com.renlaro.app.core.data.model.request.GetLeaderboardRequest
import com.renlaro.app.core.data.model.request.RequestCertificationRequest
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.core.data.model.request.UpdateProfileRequest
import com.renlaro.app.core.data.model.request.UpdateUserBasicInfoRequest
import com.renlaro.app.core.data.model.request.VerifyEmailAccountResetPasswordRequest
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountResetPasswordRequest
import com.renlaro.app.core.data.model.response.FirebaseToken
import com.renlaro.app.core.data.model.response.User

/**
 * The Context is never given to apiService; it is held only to be passed into
 * ResponseMapper.toResult with each response.
 */
class RemoteRepository(
    private val context: Context,
    private val apiService: ApiService
) {

    suspend fun changePassword(request: ChangePasswordRequest) =
        ResponseMapper.toResult(context, apiService.changePassword(request))

    /**
     * Takes no arguments and maps the response of apiService.deleteUser().
     */
    suspend fun fetchSettings() =
        ResponseMapper.toResult(context, apiService.deleteUser())

    /**
     * The map is passed unchanged to getVerificationCodeForForgotPassword, so its keys and values
     * come from the caller.
     */
    suspend fun submitForm(body: Map<String, Any>) =
        ResponseMapper.toResult(context, apiService.getVerificationCodeForForgotPassword(body))

    /**
     * The id is forwarded as is to apiService.getFaqs.
     */
    suspend fun getById(id: Int) =
        ResponseMapper.toResult(context, apiService.getFaqs(id))

    /**
     * The leaderboard request is not sent as an object but flattened by toQueryMap before the
     * call.
     */
    suspend fun getLeaderboard(request: GetLeaderboardRequest) =
        ResponseMapper.toResult(context, apiService.getLeaderBoard(request.toQueryMap()))

    suspend fun loadSession() =
        ResponseMapper.toResult(context, apiService.getProfileInfo())

    suspend fun fetchConfig() =
        ResponseMapper.toResult(context, apiService.getProfileDropDownOptions())

    suspend fun getItem(id: Int) =
        ResponseMapper.toResult(context, apiService.getYearReview(id))

    /**
     * The query map goes unchanged to apiService.verifyAccount.
     */
    suspend fun searchUsers(query: HashMap<String, Any>) =
        ResponseMapper.toResult(context, apiService.verifyAccount(query))

    suspend fun logout() =
        ResponseMapper.toResult(context, apiService.notifyLogout())

    /**
     * The request object is not sent whole: only its part and description fields reach the
     * service, as two separate arguments.
     */
    suspend fun requestCertification(request: RequestCertificationRequest) =
        ResponseMapper.toResult(
            context, apiService.requestProfileCertification(request.part, request.description)
        )

    suspend fun signUpWithEmail(request: SignUpEmailRequest) =
        ResponseMapper.toResult(context, apiService.signUpEmail(request))

    suspend fun submitChecklist(request: ChecklistRequest) =
        ResponseMapper.toResult(context, apiService.updateEventFlag(request))

    suspend fun registerPushToken(token: FirebaseToken) =
        ResponseMapper.toResult(context, apiService.updateDeviceToken(token))

    suspend fun updateLastLogin() =
        ResponseMapper.toResult(context, apiService.updateLastLoginTs())

    suspend fun updateProfile(request: UpdateProfileRequest) =
        ResponseMapper.toResult(context, apiService.updateProfile(request))

    suspend fun saveUser(user: User) =
        ResponseMapper.toResult(context, apiService.updateProfileInfo(user))

    suspend fun updateBasicInfo(request: UpdateUserBasicInfoRequest) =
        ResponseMapper.toResult(context, apiService.updateProfileBasicInfo(request))

    /**
     * The email and phone OTP checks both call verifyOtp and differ only in the map each request's
     * toQueryMap builds.
     */
    suspend fun verifyEmailOtp(request: VerifyEmailOtpRequest) =
        ResponseMapper.toResult(context, apiService.verifyOtp(request.toQueryMap()))

    /**
     * The email and phone reset paths both call forgotPassword with the map from their request's
     * toQueryMap.
     */
    suspend fun verifyEmailResetPassword(request: VerifyEmailAccountResetPasswordRequest) =
        ResponseMapper.toResult(context, apiService.forgotPassword(request.toQueryMap()))

    suspend fun verifyPhoneOtp(request: VerifyPhoneAccountOtpRequest) =
        ResponseMapper.toResult(context, apiService.verifyOtp(request.toQueryMap()))

    suspend fun verifyPhoneResetPassword(request: VerifyPhoneAccountResetPasswordRequest) =
        ResponseMapper.toResult(context, apiService.forgotPassword(request.toQueryMap()))

}
