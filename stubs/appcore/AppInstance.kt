// Stand-in for FirebaseApp (the named app instance whose options the Firebase services read); Firebase isn't served here.
package appcore

class AppInstance(@JvmField val name: String, @JvmField val projectId: String?, @JvmField val apiKey: String?)
