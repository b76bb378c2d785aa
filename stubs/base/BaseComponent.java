// Stands in for Hilt's activity component interface (dagger.hilt.android.components.ActivityComponent) under a
// renamed name; the activity component (app.di.ViewModelComponent) implements it, so ActivityComponentBuilder.build()
// can return it to the real ActivityComponentManager.
package base;

import dagger.hilt.android.components.ActivityComponent;

public interface BaseComponent extends ActivityComponent {
}
