// Stands in for Firebase Performance's SessionManager (firebase-perf is not served): the process-wide instance
// that getInstance() gives.
package com.google.firebase.perf.session;

public class SessionManager {
    private static SessionManager instance;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }
}
