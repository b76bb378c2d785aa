package helpers

import android.app.Activity
import android.content.Intent

// Starts [T] as the root of a new task (the current task is cleared), with the extras [setup] puts on the intent.
inline fun <reified T : Activity> Activity.startNewTask(setup: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.setup()
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}
