// Adapter: app.ui.CardComposables is Play services' SafeParcelWriter under its shrunk name (the header, field-header
// and finish calls the decompiled parcels make); it hands on to the real
// com.google.android.gms.common.internal.safeparcel.SafeParcelWriter where that is public.
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class CardComposables {
    private CardComposables() {
    }

    /** Opens a variable-size block with the given header id (20293 for an object); gives its start. */
    public static int beginHeader(int headerId, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field of the given fixed size. */
    public static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
        parcel.writeInt(size << 16 | fieldId);
    }

    public static void finishHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, fieldId, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, fieldId, value, flags, writeNull);
    }

    public static void writeBooleanObject(Parcel parcel, int fieldId, Boolean value) {
        SafeParcelWriter.writeBooleanObject(parcel, fieldId, value, false);
    }

    public static void writeList(Parcel parcel, int fieldId, List value) {
        SafeParcelWriter.writeList(parcel, fieldId, value, false);
    }
}
