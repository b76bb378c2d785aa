// Stand-in for Firebase measurement's parcel helpers (com.google.android.gms.internal.measurement.zzbw;
// play-services-measurement is not served by Maven Central), so app/measurement/MeasurementServiceProxy.java compiles:
// a parcelable goes as a presence flag then its contents, a boolean as an int.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbw {
    private zzbw() {
    }

    public static void zza(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void zza(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
