/*
 * Saves the user data from a profile-update response into the session preferences.
 */
package app.ui.compose

import app.data.preferences.SessionPrefs
import com.renlaro.app.core.data.model.response.UserResponse
import com.renlaro.app.modern.wallet.WalletViewModel

// Stores the user the profile update returned.
class ProfileUpdateResultHandler(
    private val viewModel: WalletViewModel
) {
    suspend operator fun invoke(response: UserResponse) {
        // The response's data field is what gets stored.
        SessionPrefs.saveUser(response.data)
    }
}
