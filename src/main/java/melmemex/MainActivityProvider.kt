/*
 * Returns MainActivity's view model store for kinds 0 and 3, its default factory for kinds 1 and
 * 4, and its default creation extras for any other kind.
 */
package melmemex

import com.renlaro.app.ui.activity.MainActivity

private class MainActivityProvider(
    private val target: MainActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0,
            3,
            -> return target.viewModelStore
            1,
            4,
            ->
                return target.defaultViewModelProviderFactory
        }
        return target.defaultViewModelCreationExtras
    }
}
