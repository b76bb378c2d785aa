/*
 * A binder interface for a remote measurement service, in which any call can throw RemoteException
 * when the cross-process transaction fails. Most calls send a ConditionalProperty along with their
 * payload, and the others name the app by an appId string. MeasurementServiceProxy implements it
 * by writing the arguments to a Parcel in a fixed order and sending them under a numeric
 * transaction code.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface
{
    String getAppInstanceId(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void setConditionalUserProperty(final EventRecord eventRecord, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    List retrieveEventsForApp(final Bundle bundle, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void setDefaultEventParameters(final Bundle bundle, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    /**
     * The only call that returns raw bytes; the proxy reads them with createByteArray.
     */
    byte[] logEventAndGetBundle(final EventParcel eventParcel, final String appId) throws RemoteException;
    
    void resetAnalyticsData(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void disableAnalytics(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    /**
     * The proxy does not send appId; it writes null in that place, and getUserPropertiesByOrigin
     * does the same.
     */
    List getUserProperties(final String appId, final String origin, final String name, final boolean includeAll) throws RemoteException;
    
    void logEvent(final EventParcel eventParcel, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void setUserProperty(final UserAttributeParcel userAttributeParcel, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void startNewSession(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    /**
     * Takes no ConditionalProperty; the timestamp and the three strings travel as plain Parcel
     * fields.
     */
    void recordTimestampedEvent(final long timestamp, final String key, final String value, final String appId) throws RemoteException;
    
    List getConditionalUserProperties(final String origin, final String name, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    List getUserPropertiesByOrigin(final String appId, final String origin, final String name) throws RemoteException;
    
    void unregisterApp(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    /**
     * Returns a single SessionInfo parcelable instead of a list.
     */
    SessionInfo getSessionInfo(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    List getUserPropertiesForApp(final String origin, final String name, final boolean includeAll, final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void flushEvents(final ConditionalProperty conditionalProperty) throws RemoteException;
    
    void clearAppData(final ConditionalProperty conditionalProperty) throws RemoteException;
}
