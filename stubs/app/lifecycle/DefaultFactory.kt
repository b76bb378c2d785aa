// Adapter: app.lifecycle.DefaultFactory is lifecycle's default factory for owners without one of their own
// (ViewModelProvider.NewInstanceFactory).
package app.lifecycle

import androidx.lifecycle.ViewModelProvider

object DefaultFactory {
    @JvmStatic
    val instance: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
