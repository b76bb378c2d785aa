// Stand-ins for Firebase Remote Config's realtime pieces: ConfigFetchHandler (ConfigFetcher), ConfigCacheClient
// (ConfigCache), ConfigMetadataClient (ConfigMetadata) and ConfigRealtimeHttpClient (RealtimeConnection, which
// passes config-update notices to its listeners); no realtime stream is opened here.
package realtime

import android.content.Context
import appcore.AppInstance
import installs.InstallationsApi
import java.util.concurrent.ScheduledExecutorService

interface ConfigFetcher {
    fun fetchNowWithTypeAndAttemptNumber(fetchType: Int, attemptNumber: Int): com.google.android.gms.tasks.Task<*>
}

interface ConfigCache {
    fun get(): com.google.android.gms.tasks.Task<*>
}

interface ConfigMetadata {
    val lastTemplateVersion: Long
}

fun interface ConfigUpdateListener {
    fun onUpdate(updatedKeys: Set<String>)
}

class RealtimeConnection(
    private val app: AppInstance,
    private val installations: InstallationsApi,
    private val fetcher: ConfigFetcher,
    private val activatedCache: ConfigCache,
    private val context: Context,
    private val packageName: String,
    private val listeners: MutableSet<Any?>,
    private val metadata: ConfigMetadata,
    private val executor: ScheduledExecutorService
) {
    fun notifyUpdate(updatedKeys: Set<String>) {
        synchronized(listeners) {
            for (listener in listeners) {
                (listener as ConfigUpdateListener).onUpdate(updatedKeys)
            }
        }
    }
}
