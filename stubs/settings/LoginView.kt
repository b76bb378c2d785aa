// Adapters for the Facebook login button's click logging: LoginView is the crash-shield key class of the button's
// click listener, SettingsGate.isEnabled is FacebookSdk.getAutoLogAppEventsEnabled.
package settings

import com.facebook.FacebookSdk

class LoginView private constructor()

object SettingsGate {
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
