/*
 * Wraps a NavController so that going back pops only when an earlier back-stack entry exists, and
 * otherwise does nothing.
 */
package payment

import androidx.navigation.NavController

/** Moves between the payment-method screens. */
class PaymentNavigator(val navController: NavController) {
    fun navigateBack() {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        }
    }
}
