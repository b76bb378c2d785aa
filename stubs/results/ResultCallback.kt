// Adapter: results.ResultCallback, androidx.activity.result.ActivityResultCallback (one untyped result) under a shrunk name.
package results

typealias ResultCallback = activityresult.ResultCallback<Any?>
