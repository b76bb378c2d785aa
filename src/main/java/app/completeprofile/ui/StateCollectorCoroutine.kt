/*
 * collect suspends while the view model's uiStates are collected, handing each emission to a
 * FaqEmitHandler built from state and the argument 19.
 */
package app.completeprofile.ui

import app.faq.flows.FaqEmitHandler
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel
import W0.ComposeMutableState

class StateCollectorCoroutine(
    private val activity: CompleteProfileViewModel,
    private val state: ComposeMutableState<*>
) {
    suspend fun collect() {
        activity.uiStates.collect(
            FaqEmitHandler(state, 19)
        )
    }
}
