/*
 * Loads the session through the view model's repository API, returning it untyped.
 */
package app.main

import com.renlaro.app.modern.main.ModernMainViewModel

internal class ModernMainLoadProfile(private val viewModel: ModernMainViewModel) {
    suspend operator fun invoke(): Any? =
        viewModel.repository.api.loadSession()
}
