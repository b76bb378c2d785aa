/*
 * Performs one navigation step chosen by it. The values 2, 3, 8, 9, 10 and 11 go to a named route,
 * and every other value, listed or not, navigates back.
 */
package app.authentication.forgotpassword

import app.auth.navigation.AuthNavigator

class NavigationAction(val navigator: AuthNavigator, val it: Int) : Function0<Unit> {

    override fun invoke() {
        when (it) {
            2 ->
                navigator.navigateToDestination(DESTINATION_FORGOT_PASSWORD)

            3 ->
                navigator.navigateToScreenIfNotCurrent(DESTINATION_SIGN_UP)
            // Both 8 and 9 target logIn, but 8 goes through navigateToScreenIfNotCurrent while 9
            // calls navController.navigate directly. The values 3 and 10 differ the same way for
            // signUp.
            8 ->
                navigator.navigateToScreenIfNotCurrent(DESTINATION)

            9 ->
                navigator.navController.navigate(DESTINATION)
            10 ->
                navigator.navController.navigate(DESTINATION_SIGN_UP)

            11 ->
                navigator.navController.navigate(DESTINATION_CHANGE_LANGUAGE)

            0, 1, 4, 5, 6, 7, 12 -> navigator.navigateBack()

            else -> {
                navigator.navigateBack()
            }
        }
    }

    companion object {
        const val DESTINATION = "logIn"
        const val DESTINATION_SIGN_UP = "signUp"
        const val DESTINATION_CHANGE_LANGUAGE = "changeLanguage"
        const val DESTINATION_FORGOT_PASSWORD = "forgotPassword"

    }

}
