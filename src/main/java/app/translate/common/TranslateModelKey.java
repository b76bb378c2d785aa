/*
 * Identifies one base translation model by its language tag. It derives a storage key from the
 * normalized tag and compares instances by tag on top of the base class check.
 */
package app.translate.common;

import app.ui.Translate;

import mlmodel.ModelKeyBase;

// Key of the base translation model for one language; equality also
// depends on the base class.
public final class TranslateModelKey extends ModelKeyBase {
    public static final int HASH_SEED = 0;

    public TranslateModelKey(String str) {
        this.languageTag = str;
    }

    public final String languageTag;

    @Override
    public final String getKey() {
        // The tag is normalized before the prefix is added, so tags that normalize alike yield the
        // same key.
        String normalizeTag = Translate.normalizeTag(languageTag);
        return "COM.GOOGLE.BASE_TRANSLATE:".concat(normalizeTag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateModelKey)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        String str = ((TranslateModelKey) obj).languageTag;
        return this.languageTag == null ? str == null : this.languageTag.equals(str);
    }

    @Override
    public final int hashCode() {
        // Computed as base hash times 31 plus tag hash, matching equals, which requires both the
        // base and the tag to agree.
        int hashCode = super.hashCode() * 31;
        return languageTag.hashCode() + hashCode;
    }
}
