// Stands in for Dagger's provider type (dagger.internal.Provider / javax.inject.Provider) under its obfuscated name.
package inject;

public interface ValueProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
