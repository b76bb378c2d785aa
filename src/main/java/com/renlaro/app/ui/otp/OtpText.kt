package com.renlaro.app.ui.otp

// The one-time code in an SMS: its first run of 4 to 8 digits.
fun extractOtp(message: String): String? = Regex("\\b\\d{4,8}\\b").find(message)?.value
