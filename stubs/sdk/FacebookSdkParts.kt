// Adapters to the Facebook SDK: UserSettings/SdkContext are FacebookSdk's settings and context, RequestBatch is
// GraphRequestBatch, RequestBatchTask is GraphRequestAsyncTask; ActivityResultData stands in for the SDK's
// activity-result holder (its callback only checks the type).
package sdk

import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/** A Graph request batch made of the given requests. */
fun RequestBatch(requests: Collection<*>): com.facebook.GraphRequestBatch =
    com.facebook.GraphRequestBatch(requests.map { it as com.facebook.GraphRequest })

typealias RequestBatchTask = com.facebook.GraphRequestAsyncTask

object UserSettings {
    @JvmStatic
    fun isAutoLogEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}

object SdkContext {
    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()
}

class ActivityResultData(@JvmField val requestCode: Int, @JvmField val resultCode: Int, @JvmField val data: android.content.Intent?)
