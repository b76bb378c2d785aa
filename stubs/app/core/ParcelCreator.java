// Stand-in for Firebase Auth's shrunk parcel creator (one class for many credential kinds; Firebase Auth is not
// served by Maven Central), so auth/social/TwitterCredential.java compiles: kind 10 reads a TwitterCredential.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import auth.social.TwitterCredential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        String secret = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secret = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) new TwitterCredential(token, secret);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new TwitterCredential[size];
    }
}
