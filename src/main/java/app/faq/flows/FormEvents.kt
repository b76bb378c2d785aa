package app.faq.flows

// One-off events a form screen's view model sends to its screen.
sealed class BaseEvents {
    // Nothing to show: the screen returns to its normal state.
    object Normal : BaseEvents()

    // A screen-specific event for the screen to handle.
    data class Cache(val event: BaseScreenEvents) : BaseEvents()

    data class Success(val message: String) : BaseEvents()

    data class Fail(val message: String) : BaseEvents()
}

// Events of the payment account screens.
sealed class BaseScreenEvents {
    // The bank account was stored on the user's profile.
    object BankUpdated : BaseScreenEvents()

    // A one-time code was sent to the user's phone.
    data class OtpSent(val message: String) : BaseScreenEvents()
}

// Whether the form is locked (suspended) while its request is being completed.
data class OuterFormState(val isSuspended: Boolean = false)
