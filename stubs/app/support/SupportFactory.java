// Stand-in for firebase-common's DefaultHeartBeatController (not on the classpath), so
// app/performance/PerfComponentFactory.java compiles: keeps what the registrar hands it.
package app.support;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Only keeps its constructor's arguments, unlike DefaultHeartBeatController, which also builds
 * heartbeat storage from them.
 */
public final class SupportFactory {
    public final Context context;
    public final String persistenceKey;
    public final Set<?> consumers;
    public final Provider<?> userAgentProvider;
    public final Executor backgroundExecutor;

    public SupportFactory(Context context, String persistenceKey, Set<?> consumers, Provider<?> userAgentProvider,
                          Executor backgroundExecutor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.backgroundExecutor = backgroundExecutor;
    }
}
