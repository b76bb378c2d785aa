/*
 * Turns a LanguagePair into a TranslateJni that translates from English into the pair's language.
 * create builds zzte metadata for "en" and the target language and wraps it with the shared
 * clients in a TaggedHolder. It then passes the files, the holder and the model store to the new
 * TranslateJni.
 */
package app.ui;

import app.models.ModelStore;
import app.support.InstanceFactory;
import app.translate.common.LanguagePair;
import app.translate.common.LocaleCodes;
import app.vision.util.TaggedHolder;

import com.google.android.gms.internal.mlkit_translate.zztc;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.mlkit.nl.translate.internal.TranslateJni;

public final class TranslatorFactory extends InstanceFactory {
    public final ModelFiles files;
    public final ModelStore modelStore;
    public final ClientComponents components;

    public TranslatorFactory(ModelFiles files, ModelStore modelStore, ClientComponents components) {
        this.files = files;
        this.modelStore = modelStore;
        this.components = components;
    }

    @Override
    public final Object create(Object arg) {
        LanguagePair pair = (LanguagePair) arg;
        // Makes a null argument throw NullPointerException before any work is done.
        pair.getClass();
        int defaultCode = LocaleCodes.ZERO;

        String target = pair.language;
        // Only the code given to TranslateJni is remapped: "he" becomes "iw" there, while the
        // metadata keeps "he"; any other tag, such as "de", is used unchanged in both places.
        String translateServerLanguage = target.equals("he") ? "iw" : target;

        zztc builder = new zztc();
        builder.zza("en");
        builder.zzb(target);
        zzte metadata = builder.zzc();

        ClientComponents components = this.components;
        TaggedHolder holder =
                new TaggedHolder(
                        components.client, components.modelClient, metadata, 2);
        TranslateJni jni =
                new TranslateJni(
                        this.files, holder, this.modelStore, "en", translateServerLanguage);
        return jni;
    }
}
