// Stands in for ML Kit's on-device translator (com.google.mlkit.nl.translate, the client Translation.getClient gives;
// the app's decompiled copy is app/ui/Translator.java, which needs ML Kit's native internals and is not served).
// It keeps the app's LifecycleCloseable contract (closes on ON_DESTROY). initTask completes once initialize() runs
// (ML Kit's start-up model migration; there is nothing to migrate here). downloadModelIfNeeded "downloads" the
// target language's model at once. There is no translation model: translate gives the text back unchanged when
// source and target language are the same or the target's model is downloaded, and fails otherwise, as ML Kit does.
package com.google.mlkit.nl.translate

import app.translate.common.LifecycleCloseable
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class Translator(val sourceLanguage: String, val targetLanguage: String) : LifecycleCloseable {

    private val initCompletion = TaskCompletionSource<Void?>()
    val initTask: Task<Void?> = initCompletion.task

    @Volatile
    private var closed = false

    fun initialize() {
        initCompletion.trySetResult(null)
    }

    fun downloadModelIfNeeded(): Task<Void?> {
        downloadedModels.add(targetLanguage)
        return Tasks.forResult(null)
    }

    fun translate(text: String): Task<String> {
        if (closed) {
            return Tasks.forException(IllegalStateException("Translator has been closed"))
        }
        if (sourceLanguage != targetLanguage && targetLanguage !in downloadedModels) {
            return Tasks.forException(IllegalStateException("Translation model for $targetLanguage has not been downloaded"))
        }
        return Tasks.forResult(text)
    }

    override fun close() {
        closed = true
    }

    companion object {
        private val downloadedModels: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }
}
