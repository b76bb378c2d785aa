// Stands in for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint under a renamed name
// (activityComponentBuilder()), implemented by the activity-retained component.
package lifecycle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public interface ServiceRegistrar extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
