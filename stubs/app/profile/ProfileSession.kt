// Adapter: app.profile.ProfileSession is the Facebook SDK's ProfileManager (com.facebook.android:facebook-core);
// store().save(profile, true) is setCurrentProfile, which also writes the profile to the SDK's cache.
package app.profile

import com.facebook.Profile
import com.facebook.ProfileManager

class ProfileSession private constructor(private val manager: ProfileManager) {
    companion object {
        @JvmStatic
        val instance: ProfileSession
            get() = ProfileSession(ProfileManager.getInstance())
    }

    fun store(): ProfileSession = this

    fun save(profile: Profile?, writeToCache: Boolean) {
        manager.currentProfile = profile
    }
}
