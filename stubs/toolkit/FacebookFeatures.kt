// Adapters to the Facebook SDK's feature switches: FeatureCallback/Feature are FeatureManager.Callback/Feature,
// FeatureRegistry.isEnabled is FeatureManager.isEnabled, Restrictions.isDataProcessingRestricted is Utility's,
// BatchChecks.validate is GraphRequest's field check for a batch of GET requests.
package toolkit

import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility

typealias FeatureCallback = FeatureManager.Callback

typealias Feature = FeatureManager.Feature

object FeatureRegistry {
    @JvmStatic
    fun isEnabled(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)
}

object Restrictions {
    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = Utility.isDataProcessingRestricted
}

object BatchChecks {
    /** Every GET request of [batch] must name its fields. */
    @JvmStatic
    fun validate(batch: GraphRequestBatch) {
        for (request in batch) {
            if (request.httpMethod == com.facebook.HttpMethod.GET && request.parameters.getString("fields").isNullOrEmpty()) {
                com.facebook.internal.Logger.log(
                    com.facebook.LoggingBehavior.DEVELOPER_ERRORS, 5, "Request",
                    "GET requests for /${request.graphPath ?: ""} should contain an explicit \"fields\" parameter."
                )
            }
        }
    }
}
