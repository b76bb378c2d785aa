// Adapter: results.ResultData, androidx.activity.result.ActivityResult under a shrunk name.
package results

typealias ResultData = androidx.activity.result.ActivityResult
