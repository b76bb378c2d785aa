package app.main

import com.renlaro.app.modern.main.ModernMainViewModel

internal class ModernMainLoadSettings(private val viewModel: ModernMainViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.userMapper.repository.fetchMobileNotices()
    }
}
