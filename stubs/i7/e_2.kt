// Adapter: i7.e_2 holds Hilt's static helpers under shrunk names (j = Preconditions.checkState,
// t = DefaultViewModelFactories.getFragmentFactory).
package i7

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions

object e_2 {
    fun j(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    fun t(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}
