/*
 * Reports any task failure by showing the stored text as a toast through the activity, whatever
 * the exception is.
 */
package listeners

import app.base.BaseActivity
import com.google.android.gms.tasks.OnFailureListener

// A failed translation shows the message untranslated.
class MultiCaseFailureListener(
    private val kind: Int,
    private val activity: BaseActivity,
    private val message: String
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        activity.showToast(message)
    }
}
