// Adapter: sdk.OptionsCallback is the Facebook SDK's FeatureManager.Callback; onEnabledChanged is onCompleted.
package sdk

import com.facebook.internal.FeatureManager

interface OptionsCallback : FeatureManager.Callback {
    fun onEnabledChanged(enabled: Boolean)

    override fun onCompleted(enabled: Boolean) = onEnabledChanged(enabled)
}
