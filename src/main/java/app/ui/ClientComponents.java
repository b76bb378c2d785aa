/*
 * Bundles two clients built once at construction: a zzuy from zzvl.zzb with the name "translate",
 * and a zzva created from the application context held by SharedComponent.
 */
package app.ui;

import app.shared.SharedComponent;

import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvl;

public final class ClientComponents {
    public final zzuy client;
    public final zzva modelClient;

    public ClientComponents() {
        zzuy client = zzvl.zzb("translate");
        zzva modelClient = zzva.zza(SharedComponent.getInstance().getContext());
        this.client = client;
        this.modelClient = modelClient;
    }
}
