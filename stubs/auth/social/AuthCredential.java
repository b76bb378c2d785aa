// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth; not served by Maven Central), so
// auth/social/TwitterCredential.java compiles: a parcelable credential naming its provider.
package auth.social;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProvider();
}
