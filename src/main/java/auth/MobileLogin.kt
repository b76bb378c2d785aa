/*
 * Wraps two repository calls for phone accounts: a normal login by mobile number, country code and
 * password with the stored push token, and an OTP check.
 */
package auth

import app.data.preferences.SessionPrefs
import app.outlet.data.RemoteRepository
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest

open class MobileLogin(val api: RemoteRepository) {

    suspend fun loginWithMobile(mobileNumber: String, countryCode: String, password: String) = api.searchUsers(LinkedHashMap<String, Any>().apply {
        put("mobile_number", mobileNumber)
        put("country_code", countryCode)
        put("password", password)
        put("login_type", "normal")
        put("device_type", "2")
        put("device_token", SessionPrefs.preferences.getString("PushToken", "").toString())
    })

    /**
     * The parameter order differs from the request's, which is built as phone, dialing code, then
     * otp.
     */
    suspend fun verifyOtp(dialingCode: String, phone: String, otp: String) =
        api.verifyPhoneOtp(VerifyPhoneAccountOtpRequest(phone, dialingCode, otp))

}
