/*
 * The client side of the remote measurement service. Each method packs its arguments into a Parcel
 * in a fixed order and sends it under a numeric transaction code over the binder given to the
 * constructor. Calls that return data go through zza, read the reply Parcel and then recycle it.
 * Calls through zzb read no reply. The proxy and the service must agree on every code and on the
 * field order, or the service reads the wrong fields.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbu implements MeasurementServiceInterface
{
    public MeasurementServiceProxy(final IBinder binder) {
        // This descriptor string names the remote interface for every transaction this proxy
        // sends.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
    
    @Override
    public final String getAppInstanceId(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Transaction code 11; the reply holds one string.
        final Parcel reply = this.zza(11, data);
        final String string = reply.readString();
        // The reply is recycled only after the value has been read from it, because a recycled
        // Parcel can be reused.
        reply.recycle();
        return string;
    }
    
    @Override
    public final void setConditionalUserProperty(final EventRecord eventRecord, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, eventRecord);
        zzbw.zza(data, conditionalProperty);
        // Code 12, with the event record written before the property and no reply read.
        this.zzb(12, data);
    }
    
    @Override
    public final List retrieveEventsForApp(final Bundle bundle, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        // The property goes on the wire before the bundle, the reverse of the parameter order, so
        // swapping these lines changes what code 24 sends.
        zzbw.zza(data, conditionalProperty);
        zzbw.zza(data, bundle);
        final Parcel reply = this.zza(24, data);
        // Each element of the code 24 reply is rebuilt through UserEventParcel.CREATOR.
        final ArrayList typedArrayList = reply.createTypedArrayList(UserEventParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final byte[] logEventAndGetBundle(final EventParcel eventParcel, final String appId) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, eventParcel);
        // appId follows the event parcel as a plain string under code 9, and the reply is raw
        // bytes rather than a list.
        data.writeString(appId);
        final Parcel reply = this.zza(9, data);
        final byte[] byteArray = reply.createByteArray();
        reply.recycle();
        return byteArray;
    }
    
    @Override
    public final void resetAnalyticsData(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Code 20, sending only the property.
        this.zzb(20, data);
    }
    
    @Override
    public final void disableAnalytics(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Code 18, sending only the property.
        this.zzb(18, data);
    }
    
    @Override
    public final List getUserProperties(final String appId, final String origin, final String name, final boolean includeAll) throws RemoteException {
        final Parcel data = this.a_();
        // The first argument is always sent as null.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        // includeAll is the last field, and the code 15 reply is a list of UserAttributeParcel.
        zzbw.zza(data, includeAll);
        final Parcel reply = this.zza(15, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final void logEvent(final EventParcel eventParcel, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, eventParcel);
        zzbw.zza(data, conditionalProperty);
        // Code 1 sends the event before the property and reads no reply.
        this.zzb(1, data);
    }
    
    @Override
    public final void setUserProperty(final UserAttributeParcel userAttributeParcel, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, userAttributeParcel);
        zzbw.zza(data, conditionalProperty);
        // Code 2 sends the attribute before the property.
        this.zzb(2, data);
    }
    
    @Override
    public final void startNewSession(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Code 6, sending only the property.
        this.zzb(6, data);
    }
    
    @Override
    public final void recordTimestampedEvent(final long timestamp, final String key, final String value, final String appId) throws RemoteException {
        final Parcel data = this.a_();
        // Four plain fields in parameter order under code 10; unlike most calls here, no
        // ConditionalProperty is sent.
        data.writeLong(timestamp);
        data.writeString(key);
        data.writeString(value);
        data.writeString(appId);
        this.zzb(10, data);
    }
    
    @Override
    public final List getConditionalUserProperties(final String origin, final String name, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        // The strings go first, then the property, under code 16; the reply elements are
        // EventRecord.
        data.writeString(origin);
        data.writeString(name);
        zzbw.zza(data, conditionalProperty);
        final Parcel reply = this.zza(16, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(EventRecord.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final List getUserPropertiesByOrigin(final String appId, final String origin, final String name) throws RemoteException {
        final Parcel data = this.a_();
        // The first argument is always sent as null.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        // Only origin and name follow the null, and code 17 returns EventRecord elements, as code
        // 16 does.
        final Parcel reply = this.zza(17, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(EventRecord.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final void unregisterApp(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Code 26, sending only the property.
        this.zzb(26, data);
    }
    
    @Override
    public final SessionInfo getSessionInfo(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        final Parcel reply = this.zza(21, data);
        // The single result is read through zzbw with SessionInfo.CREATOR rather than as a typed
        // list.
        final SessionInfo sessionInfo = zzbw.zza(reply, SessionInfo.CREATOR);
        reply.recycle();
        return sessionInfo;
    }
    
    @Override
    public final List getUserPropertiesForApp(final String origin, final String name, final boolean includeAll, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        // Sends origin, name, includeAll and then the property under code 14; code 15, by
        // contrast, sends a leading null and no property.
        data.writeString(origin);
        data.writeString(name);
        zzbw.zza(data, includeAll);
        zzbw.zza(data, conditionalProperty);
        final Parcel reply = this.zza(14, data);
        final ArrayList typedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final void flushEvents(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Code 25, sending only the property.
        this.zzb(25, data);
    }
    
    @Override
    public final void clearAppData(final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, conditionalProperty);
        // Code 4, sending only the property.
        this.zzb(4, data);
    }
    
    @Override
    public final void setDefaultEventParameters(final Bundle bundle, final ConditionalProperty conditionalProperty) throws RemoteException {
        final Parcel data = this.a_();
        zzbw.zza(data, bundle);
        zzbw.zza(data, conditionalProperty);
        // The bundle goes before the property under code 19, the opposite order from
        // retrieveEventsForApp.
        this.zzb(19, data);
    }
}
