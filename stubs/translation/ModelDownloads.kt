// Stands in for ML Kit translate's remote model download manager and its pieces (model identity, the model list
// fetcher, the model-hash preferences, download conditions, the task runner); ML Kit is not served.
package translation

import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import models.RemoteModelInfo
import org.json.JSONArray
import java.io.File
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Carries only the Wi-Fi requirement; ML Kit's DownloadConditions also holds charging and
 * device-idle requirements, set through its builder.
 */
class DownloadConditions(val requireWifi: Boolean)

object DownloadDefaults {
    @JvmField
    val DEFAULT_CONDITIONS = DownloadConditions(false)
}

object Languages {
    @JvmStatic
    fun describe(language: String): String = java.util.Locale(language).displayLanguage.ifEmpty { language }
}

class TranslateModel(val language: String) {
    fun uniqueKey(): String = "TRANSLATE_$language"
}

class ModelPrefs(private val prefs: SharedPreferences) {
    fun preferences(): SharedPreferences = prefs
}

/** Reads the model list (JSON array of {name, url, hash}) published at source/<model key>. */
class ModelFetcher {
    fun fetchModels(source: String, model: TranslateModel): ArrayList<RemoteModelInfo> {
        val text = URL(source.trimEnd('/') + "/" + model.uniqueKey()).readText()
        val array = JSONArray(text)
        val list = ArrayList<RemoteModelInfo>()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            list.add(RemoteModelInfo(item.getString("name"), item.getString("url"), item.getString("hash")))
        }
        return list
    }
}

class ModelDownloadManager(
    val source: String,
    val model: TranslateModel,
    val prefs: ModelPrefs,
    val modelDir: File,
    val modelFetcher: ModelFetcher = ModelFetcher()
) {
    var pendingModels: ArrayList<*>? = null
    var downloadCompletion: TaskCompletionSource<Void?>? = null
    var conditions: DownloadConditions? = null

    private fun hashKey(model: TranslateModel) = "current_model_hash_" + model.uniqueKey()

    fun isModelDownloaded(): Boolean = File(modelDir, model.uniqueKey()).exists()

    fun hasNewHash(model: TranslateModel, hash: String): Boolean =
        prefs.preferences().getString(hashKey(model), null) != hash

    /** Downloads the first pending model into the model directory and records its hash. */
    fun startDownload(): Task<*> {
        val info = pendingModels?.firstOrNull() as RemoteModelInfo? ?: return Tasks.forResult(null)
        val completion = downloadCompletion ?: TaskCompletionSource<Void?>().also { downloadCompletion = it }
        // The stored conditions are never read, so a Wi-Fi requirement does not hold the download
        // back as it does in ML Kit.
        RUNNER.executor.execute {
            try {
                modelDir.mkdirs()
                URL(info.url).openStream().use { input ->
                    File(modelDir, model.uniqueKey()).outputStream().use { input.copyTo(it) }
                }
                prefs.preferences().edit().putString(hashKey(model), info.hash).apply()
                completion.trySetResult(null)
            } catch (e: Exception) {
                completion.trySetException(e)
            }
        }
        return completion.task
    }

    companion object {
        @JvmField
        val LOG = ModelLog()
        private val RUNNER = TaskRunner(1)
    }
}

class ModelLog {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

class ModelDownloadTask(val manager: ModelDownloadManager)

/** A fixed pool of worker threads for model work. */
class TaskRunner(threads: Int) {
    val executor: ExecutorService = Executors.newFixedThreadPool(threads)

    fun <T> submit(callable: Callable<T>): Task<T> = Tasks.call(executor, callable)
}
