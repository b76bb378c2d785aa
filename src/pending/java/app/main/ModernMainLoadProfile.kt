package app.main

import com.renlaro.app.modern.main.ModernMainViewModel

private class ModernMainLoadProfile(private val viewModel: ModernMainViewModel) {
    suspend operator fun invoke(): Any? =
        viewModel.repository.apiService.fetchProfile()
}
