// Adapter: app.profile.AuthError is the Facebook SDK's FacebookException (com.facebook.android:facebook-core).
package app.profile

typealias AuthError = com.facebook.FacebookException
