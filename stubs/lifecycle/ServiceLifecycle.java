// Stands in for Hilt's retained-component types under a renamed name: the activity-retained component
// (dagger.hilt.android.components.ActivityRetainedComponent) with its lifecycle entry point
// (HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, getActivityRetainedLifecycle()).
package lifecycle;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public interface ServiceLifecycle extends ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
