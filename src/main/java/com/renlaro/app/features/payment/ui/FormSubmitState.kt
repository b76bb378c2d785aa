package com.renlaro.app.features.payment.ui

import app.faq.flows.OuterFormState

// The submit progress of a payment account form: its loading flag and whether the form is locked.
data class FormSubmitState(
    val isLoading: Boolean = false,
    val formState: OuterFormState = OuterFormState()
)
