/*
 * Each method forwards to the NavController. back pops the back stack and reports whether anything
 * was popped; the navigate methods push a route by its string name.
 */
package app.main.navigation

import androidx.navigation.NavController

/** Moves between the main screen's routes on [navController]. */
class MainNavigator(val navController: NavController) {
    fun back(): Boolean = navController.popBackStack()

    fun navigateBack() {
        back()
    }

    fun navigateToEditProfile() = navController.navigate("editProfile")

    fun navigateToCompleteProfile() = navController.navigate("completeProfile")

    fun navigateToChangePassword() = navController.navigate("changePassword")

    fun navigateToChangeLanguage() = navController.navigate("changeLanguage")
}
