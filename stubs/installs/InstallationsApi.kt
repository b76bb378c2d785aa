// Stand-in for FirebaseInstallationsApi: the installation id and its auth token for a Firebase client.
package installs

import com.google.android.gms.tasks.Task

interface InstallationsApi {
    fun getId(): Task<String>
    fun getToken(forceRefresh: Boolean): Task<String>
}
