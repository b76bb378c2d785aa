// Adapter: graphapi.TokenRefreshInfo is Facebook's AccessTokenManager.RefreshTokenInfo (grantType and graphPath).
package graphapi

import com.facebook.AccessTokenManager

interface TokenRefreshInfo : AccessTokenManager.RefreshTokenInfo {
    fun grantType(): String

    fun graphPath(): String

    override val grantType: String
        get() = grantType()

    override val graphPath: String
        get() = graphPath()
}
