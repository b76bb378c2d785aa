/*
 * Declares the optional string navigation arguments for the account-entry and OTP routes, each
 * with a default that applies when the route leaves it out.
 */
package app.auth.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The defaults are enum constant names or empty strings, which the route content parses back with
 * valueOf.
 */
private fun arg(defaultValue: String): NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    this.defaultValue = defaultValue
}

val accountLogInModeArgument = arg("EMAIL")
val accountAccountArgument = arg("")
val accountCountryCodeArgument = arg("")
val otpAuthFlowArgument = arg("SIGN_UP")
val otpLogInModeArgument = arg("EMAIL")
val otpAccountArgument = arg("")
val otpCountryCodeArgument = arg("")
