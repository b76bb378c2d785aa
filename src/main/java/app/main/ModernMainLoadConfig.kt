package app.main

import com.renlaro.app.modern.main.ModernMainViewModel

internal class ModernMainLoadConfig(private val viewModel: ModernMainViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.preferencesStore.repository.fetchMobileConfig()
    }
}
