/*
 * Holds a token and a secret for the provider id "twitter.com", passing each to L_2.f before
 * storing it, and writes both into a Parcel.
 */
package auth.social;

import app.core.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.L_2;

import app.ui.CardComposables;

public final class TwitterCredential extends AuthCredential {
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new ParcelCreator(10);
    public final String secret;
    public final String token;

    public TwitterCredential(String str, String str2) {
        L_2.f(str);
        this.token = str;
        L_2.f(str2);
        this.secret = str2;
    }

    @Override
    public final String getProvider() {
        return "twitter.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a start position that finishHeader needs to close the block. The
        // token is written under field id 1 and the secret under id 2, so a reader must use the
        // same ids.
        int start = CardComposables.beginHeader(20293, parcel);
        CardComposables.writeString(parcel, 1, this.token, false);
        CardComposables.writeString(parcel, 2, this.secret, false);
        CardComposables.finishHeader(start, parcel);
    }
}
