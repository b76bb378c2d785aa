/*
 * Tracks pending MapMarker requests in insertion order and tears them all down at once. cancelAll
 * calls zzo on each marker's request, removes the marker from the secondary map of the shared
 * MultiplexHandler, and finally empties the set.
 */
package app.session2;

import android.os.RemoteException;

import app.dispatch3.MultiplexHandler;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import maps.AttachListener;
import maps.EnabledFilter;
import maps.ReadyListener;
import markers.MapMarker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SessionRegistry {
    public final MultiplexHandler sessionStore;
    /**
     * The same object as sessionStore; cancelAll reads the store through this field.
     */
    public final MultiplexHandler sessionStoreAlias;
    public AttachListener sessionCallback;
    public EnabledFilter connectionCallback;
    public ReadyListener eventCallback;
    public final LinkedHashSet pendingRequests;

    public SessionRegistry(MultiplexHandler sessionStore) {
        this.sessionStore = sessionStore;
        this.sessionStoreAlias = sessionStore;
        this.pendingRequests = new LinkedHashSet();
    }

    public final void cancelAll() {
        LinkedHashSet pending = this.pendingRequests;
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            MultiplexHandler store = this.sessionStoreAlias;
            MapMarker callback = (MapMarker)iterator.next();
            try {
                // A RemoteException is rethrown unchecked, which ends the loop. Markers handled
                // before it are already gone from the secondary map, but every marker stays in the
                // set, because the clear at the end is never reached.
                callback.request.zzo();
            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            }
            ((HashMap) store.secondary).remove(callback);
        }
        pending.clear();
    }
}
