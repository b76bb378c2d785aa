/*
 * Use case that fetches the mobile config from the view model's preferences-store repository.
 */
package app.main

import app.outlet.data.OutletRepository
import com.renlaro.app.modern.main.ModernMainViewModel

internal class ModernMainLoadConfig(private val viewModel: ModernMainViewModel) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException unless that repository is an OutletRepository.
        return (viewModel.preferencesStore.repository as OutletRepository).fetchMobileConfig()
    }
}
