package com.renlaro.app.viewmodel

import app.renlaro.async.AuthState
import app.sdk.core.GetNearbyOutletsUseCase

// The notification switch of the profile screen (updateNotificationSetting sends it).
class NotificationViewModel(
    val service: GetNearbyOutletsUseCase,
) : AuthState()
