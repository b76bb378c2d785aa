// Stands in for the obfuscated name q3.B_2 of androidx.navigation.NavController (l() is popBackStack()).
package q3

import androidx.navigation.NavController

fun NavController.l(): Boolean = popBackStack()
