/*
 * Declares the measurement operations the app calls: logging events with an origin, setting and
 * reading conditional and regular user properties, setting consent defaults, marking ad unit
 * exposure, generating event ids, and reading the app instance id, the app id and the current
 * screen.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi
{
    void logEventInternal(final String origin, final String name, final Bundle params);
    
    void setConditionalUserPropertyInternal(final String origin, final String name, final Bundle params);
    
    List getConditionalUserPropertiesInternal(final String origin, final String name);
    
    int getMaxUserProperties(final String origin);
    
    Map getUserPropertiesMap(final String origin, final String name, final boolean includeInternal);
    
    void setConsentDefaults(final Bundle bundle);
    
    void beginAdUnitExposure(final String adUnitId);
    
    void endAdUnitExposure(final String adUnitId);
    
    long generateEventId();
    
    String getAppInstanceId();
    
    String getGmpAppId();
    
    String getCurrentScreenName();
    
    String getCurrentScreenClass();
}
