package app.ui2

import android.content.Intent

// Fills the OTP screen's intent: the contact to verify (email or mobile number), its dialing code, whether it is
// the sign-up verification and whether the contact is a mobile number.
class OtpIntentInitializer(
	@JvmField val contact: String,
	@JvmField val countryCode: String,
	@JvmField val signup: Boolean,
	@JvmField val mobile: Boolean,
) : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra("phone", contact)
		intent.putExtra("countryCode", countryCode)
		intent.putExtra("Signup", signup)
		intent.putExtra("com.renlaro.app.extras.IS_MOBILE_OTP_VERIFICATION", mobile)
	}
}
