// Stand-in for ML Kit translate's model-name helper (ML Kit translate is not served), so app/ui/LoaderFactory.java
// compiles: a language's model is named by its normalized language tag.
package app.ui;

public final class LiveDataObserver {
    public static String toModelName(String language) {
        return Translate.normalizeTag(language);
    }
}
