/*
 * Carries one event record: a name, an origin, an attribute parcel, timing and count values, and
 * three EventParcel parameter sets. writeToParcel sends these to a Parcel under ids 2 to 12. One
 * constructor takes every value, and the other copies an existing record field by field.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CardComposables;

import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new ProgressCoroutine(0);
    /**
     * Only eventStamp and the primary and tertiary parameter sets are final. The other fields stay
     * writable after construction, so writeToParcel sends whatever values they hold at that
     * moment.
     */
    public boolean eventFlag;
    public long eventCount;
    public String eventName;
    public long eventTime;
    public UserAttributeParcel eventData;
    public String eventOrigin;
    public final EventParcel primaryParams;
    public String eventTag;
    public final EventParcel tertiaryParams;
    public final long eventStamp;
    public EventParcel secondaryParams;

    public EventRecord(String eventName, String eventOrigin, UserAttributeParcel eventData, long eventTime, boolean eventFlag, String eventTag, EventParcel primaryParams, long eventCount, EventParcel secondaryParams, long eventStamp, EventParcel tertiaryParams) {
        this.eventName = eventName;
        this.eventOrigin = eventOrigin;
        this.eventData = eventData;
        this.eventTime = eventTime;
        this.eventFlag = eventFlag;
        this.eventTag = eventTag;
        this.primaryParams = primaryParams;
        this.eventCount = eventCount;
        this.secondaryParams = secondaryParams;
        this.eventStamp = eventStamp;
        this.tertiaryParams = tertiaryParams;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int writeHeader = CardComposables.beginHeader(20293, parcel);
        CardComposables.writeString(parcel, 2, this.eventName, false);
        CardComposables.writeString(parcel, 3, this.eventOrigin, false);
        // eventData and the three EventParcel fields go through writeParcelable, with the caller's
        // flags passed along unchanged.
        CardComposables.writeParcelable(parcel, 4, this.eventData, flags, false);
        // Each primitive is read into a local, then written as a header plus raw value. Width 8 is
        // used for the longs and 4 for the boolean, which is stored as 1 or 0.
        long eventTime = this.eventTime;
        CardComposables.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(eventTime);
        boolean eventFlag = this.eventFlag;
        CardComposables.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(eventFlag ? 1 : 0);
        CardComposables.writeString(parcel, 7, this.eventTag, false);
        CardComposables.writeParcelable(parcel, 8, this.primaryParams, flags, false);
        long eventCount = this.eventCount;
        CardComposables.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(eventCount);
        CardComposables.writeParcelable(parcel, 10, this.secondaryParams, flags, false);
        long eventStamp = this.eventStamp;
        CardComposables.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(eventStamp);
        CardComposables.writeParcelable(parcel, 12, this.tertiaryParams, flags, false);
        CardComposables.finishHeader(writeHeader, parcel);
    }

    /**
     * The copy takes references, not contents. The new record shares eventData and all three
     * EventParcel objects with the source, so a change made inside one of those objects shows
     * through both records. The source is first passed to L_2.j.
     */
    public EventRecord(EventRecord eventRecord) {
        L_2.j(eventRecord);
        this.eventName = eventRecord.eventName;
        this.eventOrigin = eventRecord.eventOrigin;
        this.eventData = eventRecord.eventData;
        this.eventTime = eventRecord.eventTime;
        this.eventFlag = eventRecord.eventFlag;
        this.eventTag = eventRecord.eventTag;
        this.primaryParams = eventRecord.primaryParams;
        this.eventCount = eventRecord.eventCount;
        this.secondaryParams = eventRecord.secondaryParams;
        this.eventStamp = eventRecord.eventStamp;
        this.tertiaryParams = eventRecord.tertiaryParams;
    }
}
