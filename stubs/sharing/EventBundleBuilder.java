// Adapter: sharing.EventBundleBuilder is Facebook's RemoteServiceParametersHelper (Kotlin-internal in facebook-core,
// reachable from Java): build gives the events bundle for the on-device receiver service.
package sharing;

import android.os.Bundle;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceParametersHelper;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.List;

public final class EventBundleBuilder {
    private EventBundleBuilder() {
    }

    @SuppressWarnings("unchecked")
    public static Bundle build(RemoteServiceWrapper.EventType eventType, String applicationId, List<?> appEvents) {
        return RemoteServiceParametersHelper.buildEventsBundle(eventType, applicationId, (List<AppEvent>) appEvents);
    }
}
