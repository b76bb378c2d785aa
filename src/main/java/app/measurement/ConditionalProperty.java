/*
 * Holds one conditional property record as public final fields and writes it to an Android Parcel
 * in a tagged field layout. The first constructor builds a new record: it passes appId to L_2.f,
 * stores an empty origin as null, and fixes initialTimestamp to 0 and extraOne to null. The second
 * constructor takes every field, those two included, and stores each argument unchanged.
 * writeToParcel emits each field under its own numeric id between matching beginHeader and
 * finishHeader calls.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.ui.CardComposables;

import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ConditionalProperty extends AbstractSafeParcelable {
    /**
     * The Parcelable.Creator is built by ProgressCoroutine with argument 6; EventRecord builds its
     * creator from the same class with 0.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ProgressCoroutine(6);
    public final boolean active;
    public final String appId;
    public final long creationTimestamp;
    public final boolean expired;
    public final long initialTimestamp;
    public final long lastTimestamp;
    public final String name;
    public final String origin;
    public final String payloadName;
    public final int priority;
    public final String triggerEventName;
    public final long triggerTimeout;
    public final String value;
    public final long timeToLive;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String label;
    public final Boolean enabled;
    public final long eventTimestamp;
    /**
     * Both constructors keep the caller's list reference rather than a copy, so later changes to
     * that list show through this field.
     */
    public final List filterList;
    public final String extraOne;
    public final String extraTwo;
    public final String extraThree;
    public final String extraFour;
    public final boolean flagThree;
    public final long replayTimestamp;
    public final int replayCount;
    public final String sourceName;
    public final int sourceType;
    public final long sourceTimestamp;
    public final String sourceOrigin;
    public final String sourceLabel;

    /**
     * The argument order differs from the other constructor: here creationTimestamp comes before
     * value, and there is no initialTimestamp or extraOne parameter. Many neighbouring parameters
     * share a type, so swapping two of them still compiles.
     */
    public ConditionalProperty(String appId, String origin, String name, long creationTimestamp, String value, long triggerTimeout, long timeToLive, String triggerEventName, boolean active, boolean expired, String payloadName, long lastTimestamp, int priority, boolean flagOne, boolean flagTwo, String label, Boolean enabled, long eventTimestamp, List filterList, String extraTwo, String extraThree, String extraFour, boolean flagThree, long replayTimestamp, int replayCount, String sourceName, int sourceType, long sourceTimestamp, String sourceOrigin, String sourceLabel) {
        L_2.f(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and "", so either is stored as null, while a
        // non-empty origin such as "app" is kept as given.
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.payloadName = payloadName;
        // A record built here always starts with initialTimestamp 0 and, below, extraOne null;
        // only the full constructor can set other values.
        this.initialTimestamp = 0L;
        this.lastTimestamp = lastTimestamp;
        this.priority = priority;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.label = label;
        this.enabled = enabled;
        this.eventTimestamp = eventTimestamp;
        this.filterList = filterList;
        this.extraOne = null;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
        this.flagThree = flagThree;
        this.replayTimestamp = replayTimestamp;
        this.replayCount = replayCount;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.sourceTimestamp = sourceTimestamp;
        this.sourceOrigin = sourceOrigin;
        this.sourceLabel = sourceLabel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader must be passed to finishHeader after the last field;
        // every write in between belongs to that block, and each id pairs a value with its field
        // in the parcel.
        int writeHeader = CardComposables.beginHeader(20293, parcel);
        CardComposables.writeString(parcel, 2, this.appId, false);
        CardComposables.writeString(parcel, 3, this.origin, false);
        CardComposables.writeString(parcel, 4, this.name, false);
        CardComposables.writeString(parcel, 5, this.value, false);
        // Each primitive is written as a field header followed by the raw value. The header's last
        // argument is 8 before every writeLong and 4 before every writeInt, matching the value's
        // byte width, so a new primitive field has to follow the same pairing.
        CardComposables.writeFieldHeader(parcel, 6, 8);
        parcel.writeLong(this.triggerTimeout);
        CardComposables.writeFieldHeader(parcel, 7, 8);
        parcel.writeLong(this.timeToLive);
        CardComposables.writeString(parcel, 8, this.triggerEventName, false);
        CardComposables.writeFieldHeader(parcel, 9, 4);
        // Booleans are sent as ints, 1 for true and 0 for false.
        parcel.writeInt(this.active ? 1 : 0);
        CardComposables.writeFieldHeader(parcel, 10, 4);
        parcel.writeInt(this.expired ? 1 : 0);
        // Ids follow the parcel layout, not the first constructor's order: creationTimestamp goes
        // under id 11, after the two flags.
        CardComposables.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(this.creationTimestamp);
        CardComposables.writeString(parcel, 12, this.payloadName, false);
        CardComposables.writeFieldHeader(parcel, 13, 8);
        parcel.writeLong(this.initialTimestamp);
        CardComposables.writeFieldHeader(parcel, 14, 8);
        parcel.writeLong(this.lastTimestamp);
        CardComposables.writeFieldHeader(parcel, 15, 4);
        parcel.writeInt(this.priority);
        CardComposables.writeFieldHeader(parcel, 16, 4);
        parcel.writeInt(this.flagOne ? 1 : 0);
        // Ids 17, 20 and 33 are not used in this layout; flagTwo takes 18.
        CardComposables.writeFieldHeader(parcel, 18, 4);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        CardComposables.writeString(parcel, 19, this.label, false);
        // enabled is a nullable Boolean, so it is written through writeBooleanObject rather than
        // the 4-byte int pattern used for the primitive flags.
        CardComposables.writeBooleanObject(parcel, 21, this.enabled);
        CardComposables.writeFieldHeader(parcel, 22, 8);
        parcel.writeLong(this.eventTimestamp);
        CardComposables.writeList(parcel, 23, this.filterList);
        CardComposables.writeString(parcel, 24, this.extraOne, false);
        CardComposables.writeString(parcel, 25, this.extraTwo, false);
        CardComposables.writeString(parcel, 26, this.extraThree, false);
        CardComposables.writeString(parcel, 27, this.extraFour, false);
        CardComposables.writeFieldHeader(parcel, 28, 4);
        parcel.writeInt(this.flagThree ? 1 : 0);
        CardComposables.writeFieldHeader(parcel, 29, 8);
        parcel.writeLong(this.replayTimestamp);
        CardComposables.writeFieldHeader(parcel, 30, 4);
        parcel.writeInt(this.replayCount);
        CardComposables.writeString(parcel, 31, this.sourceName, false);
        CardComposables.writeFieldHeader(parcel, 32, 4);
        parcel.writeInt(this.sourceType);
        CardComposables.writeFieldHeader(parcel, 34, 8);
        parcel.writeLong(this.sourceTimestamp);
        CardComposables.writeString(parcel, 35, this.sourceOrigin, false);
        CardComposables.writeString(parcel, 36, this.sourceLabel, false);
        CardComposables.finishHeader(writeHeader, parcel);
    }

    /**
     * Its parameters follow the parcel id order, with value before triggerTimeout and
     * creationTimestamp after expired. appId is stored without the L_2.f call, and origin is
     * stored without the empty-to-null step.
     */
    public ConditionalProperty(String appId, String origin, String name, String value, long triggerTimeout, long timeToLive, String triggerEventName, boolean active, boolean expired, long creationTimestamp, String payloadName, long initialTimestamp, long lastTimestamp, int priority, boolean flagOne, boolean flagTwo, String label, Boolean enabled, long eventTimestamp, ArrayList filterList, String extraOne, String extraTwo, String extraThree, String extraFour, boolean flagThree, long replayTimestamp, int replayCount, String sourceName, int sourceType, long sourceTimestamp, String sourceOrigin, String sourceLabel) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.expired = expired;
        this.payloadName = payloadName;
        this.initialTimestamp = initialTimestamp;
        this.lastTimestamp = lastTimestamp;
        this.priority = priority;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.label = label;
        this.enabled = enabled;
        this.eventTimestamp = eventTimestamp;
        this.filterList = filterList;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
        this.extraFour = extraFour;
        this.flagThree = flagThree;
        this.replayTimestamp = replayTimestamp;
        this.replayCount = replayCount;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.sourceTimestamp = sourceTimestamp;
        this.sourceOrigin = sourceOrigin;
        this.sourceLabel = sourceLabel;
    }
}
