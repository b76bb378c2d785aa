package callbacks

import app.data.preferences.SessionPrefs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Receives the push token: a successful task's token is kept as "PushToken", which log-in and sign-up send as
// the device token.
class CompleteListener(@JvmField val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            SessionPrefs.preferences.edit().putString("PushToken", task.result).apply()
        }
    }
}
