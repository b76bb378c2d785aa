package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ViewModelSwitchingProvider
import factory.ViewModelFactoryHelper

/**
 * The activity's view-model factory: a view model named in [viewModelKeys] is built by the view-model component,
 * whose switch id is its place in that list; any other class goes to [delegate].
 */
class ViewModelFactory(
    private val viewModelKeys: Set<String>,
    private val delegate: ViewModelProvider.Factory,
    private val componentBuilder: ViewModelFactoryHelper,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val switchId = viewModelKeys.indexOf(modelClass.name)
        if (switchId < 0) return delegate.create(modelClass, extras)
        val scope = componentBuilder.build(extras.createSavedStateHandle())
        @Suppress("UNCHECKED_CAST")
        return ViewModelSwitchingProvider(scope.component, scope, switchId).get() as T
    }
}
