package app.session2;

import android.os.RemoteException;

import app.dispatch3.MultiplexHandler;
import exceptions.RemoteCallException;
import queue.ProgressCoroutine;
import remote.ConnectionCallback;
import remote.EventCallback;
import remote.SessionCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SessionRegistry {
    public final MultiplexHandler sessionStore;
    public final MultiplexHandler sessionStoreAlias;
    public SessionCallback sessionCallback;
    public ConnectionCallback connectionCallback;
    public EventCallback eventCallback;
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
            ProgressCoroutine callback = (ProgressCoroutine)iterator.next();
            try {
                callback.request.zzo();
            } catch (RemoteException remoteException) {
                throw new RemoteCallException(remoteException);
            }
            ((HashMap) store.secondary).remove(callback);
        }
        pending.clear();
    }
}
