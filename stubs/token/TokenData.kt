// Stand-in for Facebook SDK's AccessTokenManager.RefreshResult (package-private in facebook-core), so
// app/graph/GraphResponseCallback.kt compiles: what a token refresh answers.
package token

class TokenData {
    var accessToken: String? = null
    var expiresAt: Int = 0
    var expiresIn: Int = 0
    var dataAccessExpirationTime: Long? = null
    var graphDomain: String? = null
}
