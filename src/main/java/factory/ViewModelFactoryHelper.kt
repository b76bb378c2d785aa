package factory

import androidx.lifecycle.SavedStateHandle
import app.di.ApplicationComponentImpl
import app.di.ServiceProviderHolder
import app.di.ViewModelFactoryImpl

/**
 * Builds the view-model component (app.di.ViewModelFactoryImpl) of one view model's SavedStateHandle, from the
 * singleton and activity-retained components.
 */
class ViewModelFactoryHelper(
    val kind: Int,
    val component: ApplicationComponentImpl,
    val serviceHolder: ServiceProviderHolder,
    val built: Boolean,
) {
    fun build(savedStateHandle: SavedStateHandle) = ViewModelFactoryImpl(component, serviceHolder, savedStateHandle)
}
