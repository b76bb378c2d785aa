/*
 * Fetches mobile notices through the repository held by the view model's user mapper.
 */
package app.main

import app.outlet.data.OutletRepository
import com.renlaro.app.modern.main.ModernMainViewModel

internal class ModernMainLoadSettings(private val viewModel: ModernMainViewModel) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException unless that repository is an OutletRepository.
        return (viewModel.userMapper.repository as OutletRepository).fetchMobileNotices()
    }
}
