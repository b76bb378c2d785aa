// Stands in for ML Kit's default SDK settings (ML Kit is not served): the one instance the legacy model migration
// keeps.
package app.support;

public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }
}
