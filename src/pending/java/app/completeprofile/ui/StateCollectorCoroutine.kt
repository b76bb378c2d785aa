package app.completeprofile.ui

import app.faq.flows.FaqEmitHandler
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel
import state.ComposeMutableState

class StateCollectorCoroutine(
    private val activity: CompleteProfileViewModel,
    private val state: ComposeMutableState<*>
) {
    suspend fun collect() {
        activity.uiStates.a.collect(
            FaqEmitHandler(state, 19)
        )
    }
}
