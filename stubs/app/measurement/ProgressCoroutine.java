// Stand-in for Firebase measurement's shrunk parcel creator (one class for many parcel kinds; play-services-measurement
// is not served by Maven Central), so app/measurement/EventRecord.java and ConditionalProperty.java compile:
// kind 0 reads an EventRecord, kind 6 a ConditionalProperty, field by field as their writeToParcel writes them.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ProgressCoroutine<T> implements Parcelable.Creator<T> {
    /** Field types by field id: s String, l long, b boolean, i int, B Boolean, L list, u user attribute, e event. */
    private static final String EVENT_RECORD = "..ssulbselele";
    private static final String CONDITIONAL_PROPERTY = "..ssssllsbblsllib.bs.BlLssssblisi.lss";

    public final int kind;

    public ProgressCoroutine(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        if (kind == 0) {
            Object[] v = read(parcel, EVENT_RECORD);
            return (T) new EventRecord((String) v[2], (String) v[3], (UserAttributeParcel) v[4], l(v[5]), b(v[6]),
                    (String) v[7], (EventParcel) v[8], l(v[9]), (EventParcel) v[10], l(v[11]), (EventParcel) v[12]);
        }
        Object[] v = read(parcel, CONDITIONAL_PROPERTY);
        return (T) new ConditionalProperty((String) v[2], (String) v[3], (String) v[4], (String) v[5], l(v[6]), l(v[7]),
                (String) v[8], b(v[9]), b(v[10]), l(v[11]), (String) v[12], l(v[13]), l(v[14]), i(v[15]), b(v[16]),
                b(v[18]), (String) v[19], (Boolean) v[21], l(v[22]), (ArrayList) v[23], (String) v[24], (String) v[25],
                (String) v[26], (String) v[27], b(v[28]), l(v[29]), i(v[30]), (String) v[31], i(v[32]), l(v[34]),
                (String) v[35], (String) v[36]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 0 ? new EventRecord[size] : new ConditionalProperty[size]);
    }

    private static Object[] read(Parcel parcel, String types) {
        Object[] values = new Object[types.length()];
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            switch (id < types.length() ? types.charAt(id) : '.') {
                case 's': values[id] = SafeParcelReader.createString(parcel, header); break;
                case 'l': values[id] = SafeParcelReader.readLong(parcel, header); break;
                case 'b': values[id] = SafeParcelReader.readBoolean(parcel, header); break;
                case 'i': values[id] = SafeParcelReader.readInt(parcel, header); break;
                case 'B': values[id] = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 'L': {
                    ArrayList list = new ArrayList();
                    SafeParcelReader.readList(parcel, header, list, ProgressCoroutine.class.getClassLoader());
                    values[id] = list;
                    break;
                }
                case 'u': values[id] = SafeParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR); break;
                case 'e': values[id] = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return values;
    }

    private static long l(Object value) {
        return value == null ? 0L : (Long) value;
    }

    private static boolean b(Object value) {
        return value != null && (Boolean) value;
    }

    private static int i(Object value) {
        return value == null ? 0 : (Integer) value;
    }
}
