package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator

// Chained after a translator's init task: kind 4 downloads the translator's model once the translator is ready,
// or hands on the failed init task.
class ModelContinuation(private val translator: Translator, private val kind: Int) : Continuation<Void?, Task<Void?>> {

    override fun then(task: Task<Void?>): Task<Void?> = when (kind) {
        4 -> if (task.isSuccessful) translator.downloadModelIfNeeded() else task
        else -> throw IllegalArgumentException("Unknown continuation kind $kind")
    }
}
