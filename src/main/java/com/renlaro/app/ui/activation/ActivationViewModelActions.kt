package com.renlaro.app.ui.activation

import androidx.lifecycle.viewModelScope
import app.activation.support.UpdateBasicInfoLambda
import kotlinx.coroutines.launch

// Activates the account by saving the user's names (the first commit's UpdateBasicInfoLambda).
suspend fun ActivationViewModel.updateBasicInfo(firstName: String, lastName: String) = UpdateBasicInfoLambda(this, firstName, lastName).run()

fun ActivationViewModel.activateAccount(firstName: String, lastName: String) {
    viewModelScope.launch { UpdateBasicInfoLambda(this@activateAccount, firstName, lastName).run() }
}
