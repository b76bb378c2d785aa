// Stand-in for PermissionX's InvisibleFragment (not on Maven Central here; its request `pb` and chain `task` are
// private), so app/callbacks/SwitchLambda compiles: the fragment holds the permission request and the task it ends.
package permissions

import androidx.fragment.app.Fragment

open class PermissionViewModel : Fragment() {
    lateinit var pb: PermissionRequest
    lateinit var task: PermissionTask
}

class PermissionRequest(@JvmField val requestedPermissions: Set<String>) {
    @JvmField val grantedPermissions: MutableSet<String> = LinkedHashSet()
    @JvmField val deniedPermissions: MutableSet<String> = LinkedHashSet()
    @JvmField val permanentDeniedPermissions: MutableSet<String> = LinkedHashSet()
}

fun interface PermissionTask {
    fun finish()
}
