// Stands in for Firebase Sessions' ProcessDetails (Firebase Sessions is not served): one running process of the app.
package sessions

data class SessionProcessInfo(val processInfo: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)
