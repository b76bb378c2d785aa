// Stands in for Hilt's dagger.hilt.internal.GeneratedComponentManager under its shrunk name (e() = generatedComponent()).
package Ge;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
