// Adapter: app.profile.UserProfile is the Facebook SDK's Profile (com.facebook.android:facebook-core).
package app.profile

typealias UserProfile = com.facebook.Profile
