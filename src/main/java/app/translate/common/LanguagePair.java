/*
 * Value type holding one language string. Both equals and hashCode also include the fixed "en" and
 * a null third slot, so two instances differ only by their language, which may be null.
 */
package app.translate.common;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

// Language options whose first language is fixed to "en".
public final class LanguagePair {
    public final String language;

    public LanguagePair(String str) {
        this.language = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LanguagePair) && Objects.equal("en", "en") && Objects.equal(((LanguagePair) obj).language, this.language) && Objects.equal(null, null));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{"en", language, null});
    }
}
