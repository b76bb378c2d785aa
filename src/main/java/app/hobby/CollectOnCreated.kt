/*
 * Runs the balance collection each time the fragment reaches CREATED and cancels it when the
 * fragment drops below that state.
 */
package app.hobby

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectOnCreated(private val fragment: WalletFragment) {
    public suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectBalanceFlow(fragment).run()
        }
    }
}
