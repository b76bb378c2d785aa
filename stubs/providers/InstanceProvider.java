// Stands in for Dagger's provider type (dagger.internal.Provider / javax.inject.Provider) under another obfuscated
// name; it is the same provider type as inject.ValueProvider.
package providers;

import inject.ValueProvider;

public interface InstanceProvider extends ValueProvider {
}
