// Adapter: activityresult.ResultData, androidx.activity.result.ActivityResult under a renamed name.
package activityresult

typealias ResultData = androidx.activity.result.ActivityResult
