package app.chatbot

import app.ui.common.BaseProgressDialogFragment

/** Generated (Hilt) base of the directed outlets (list and map) screen; [kind] tells which of the screens it was generated for. */
abstract class GeneratedFragment(@Suppress("UNUSED_PARAMETER") kind: Int) : BaseProgressDialogFragment() {

    // As Hilt's generated fragment base: the fragment's view models come from the DI's factory of its activity.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
