// Stands in for the Facebook SDK's internal LoginLogger (not public in facebook-login): it logs login events
// through the public AppEventsLogger.
package app.login

import com.facebook.appevents.AppEventsLogger

class LoginLogger(@JvmField val logger: AppEventsLogger)
