// Stands in for the app's wrapper of Play services' SMS Retriever (play-services-auth-api-phone is not served here):
// there is no SMS inbox to listen to, so starting it listens for nothing and the code is typed in by hand.
package sms

class SmsRetrieverClientWrapper {
    /**
     * Does nothing here. Play services' startSmsRetriever returns a Task and listens for a
     * matching SMS.
     */
    fun startSmsRetriever() {
    }
}
