// Adapter: activityresult.ResultCallback, androidx.activity.result.ActivityResultCallback under a renamed name
// (onResult is onActivityResult).
package activityresult

import androidx.activity.result.ActivityResultCallback

fun interface ResultCallback<O> : ActivityResultCallback<O> {
    fun onResult(result: O)

    override fun onActivityResult(result: O) = onResult(result)
}
