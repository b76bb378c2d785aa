// Stand-in for ML Kit translate's model-info retriever (ML Kit translate is not served), which the model downloader
// is handed, so app/ui/LoaderFactory.java compiles: it keeps the logging holder and the kind it is made with.
package app.dispatch5;

import app.vision.util.TaggedHolder;

public final class AnimationCacheStore {
    public final TaggedHolder holder;
    public final int kind;

    public AnimationCacheStore(TaggedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
