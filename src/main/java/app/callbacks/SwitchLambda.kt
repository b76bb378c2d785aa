/*
 * Runs one of several zero-argument actions chosen by kind, using target as the receiver or
 * callback and argument as its input. The actions build a draw cache and sort a permission request
 * result into granted, denied and permanently denied sets. Others push or pop back stack entries,
 * forward selected text to callbacks, open the chat screen with extras and navigate to a bottom
 * navigation route. invoke returns Unit for every kind.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import app.main.BottomNavItem
import com.renlaro.app.core.data.model.chat.PromptTemplate
import com.renlaro.app.core.data.model.response.ElaTile
import com.renlaro.app.core.data.model.response.Gig
import app.ela.ElaActionLauncher
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.navigation.actions.NavigateAction
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavigatorState as NavController2
import androidx.navigation.navOptions
import navui.NavContainer
import app.completeprofile.ui.RadioOptionData
import permissions.PermissionViewModel
import properties.ModernMainActivityHost
import runtime.MutableValue
import util.Utils

/**
 * Zero-argument callback shared by several call sites; [kind] selects the action that runs.
 */
class SwitchLambda(val kind: Int, val target: Any?, val argument: Any?) : Lambda<Any>(0), Function0<Any> {

    /**
     * Prompt template constructor, fixed to kind 7.
     */
    constructor(onSelected: (String) -> Unit, template: PromptTemplate) : this(7, onSelected, template)

    /**
     * Back stack push constructor: flag is not stored and kind is fixed at 3.
     */
    constructor(state: NavController2, entry: BackStackEntry, flag: Boolean) : this(3, state, entry)

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as CachedDrawNode).onBuildDrawCache.invoke(argument as DrawHolder)
            }
            1 -> {
                val map: Map<String, Boolean> = argument as Map<String, Boolean>
                val permissionViewModel: PermissionViewModel = target as PermissionViewModel
                // The result is ignored when the view model reports it is not added.
                if (permissionViewModel.isAdded()) {
                    // The granted set is rebuilt from this result alone, while the denied sets
                    // keep earlier entries unless changed below.
                    permissionViewModel.pb.grantedPermissions.clear()
                    val permissionsToRetry: MutableList<String> = ArrayList()
                    val permanentlyDeniedPermissions: MutableList<String> = ArrayList()
                    for (entry in map.entries) {
                        val permission: String = entry.key
                        val status: Boolean = entry.value
                        // Each entry lands in one bucket: granted, denied when a rationale should
                        // be shown, or otherwise permanently denied. E.g. {CAMERA=true,
                        // LOCATION=false with rationale} adds CAMERA to granted and LOCATION to
                        // denied.
                        if (status) {
                            permissionViewModel.pb.grantedPermissions.add(permission)
                            permissionViewModel.pb.deniedPermissions.remove(permission)
                            permissionViewModel.pb.permanentDeniedPermissions.remove(permission)
                        } else if (permissionViewModel.shouldShowRequestPermissionRationale(permission)) {
                            permissionsToRetry.add(permission)
                            permissionViewModel.pb.deniedPermissions.add(permission)
                        } else {
                            permanentlyDeniedPermissions.add(permission)
                            permissionViewModel.pb.permanentDeniedPermissions.add(permission)
                            permissionViewModel.pb.deniedPermissions.remove(permission)
                        }
                    }
                    val permissionsRequiringAction: MutableList<String> = ArrayList()
                    permissionsRequiringAction.addAll(permissionViewModel.pb.deniedPermissions)
                    permissionsRequiringAction.addAll(permissionViewModel.pb.permanentDeniedPermissions)
                    // Permissions may have been granted meanwhile, e.g. from the system settings.
                    for (element in permissionsRequiringAction) {
                        if (Utils.isPermissionGranted(permissionViewModel.requireContext(), element)) {
                            permissionViewModel.pb.deniedPermissions.remove(element)
                            permissionViewModel.pb.grantedPermissions.add(element)
                        }
                    }
                    if (permissionViewModel.pb.grantedPermissions.size == permissionViewModel.pb.requestedPermissions.size) {
                        permissionViewModel.task.finish()
                    } else {
                        permissionViewModel.task.finish()
                    }
                }
            }
            2 -> (target as Ref.ObjectRef<Any?>).element = (argument as ModernMainActivityHost).fetchProperties()
            3 -> (target as NavController2).push(argument as BackStackEntry)
            4 -> (target as NavContainer).state().pop(argument as BackStackEntry, false)
            5 -> {
                (argument as MutableValue).value = false
                (target as () -> Any?).invoke()
            }
            6 -> {
                val text: String = (argument as RadioOptionData).text
                (target as (String) -> Any?).invoke(text)
            }
            7 -> {
                val template: PromptTemplate = argument as PromptTemplate
                val description = template.description
                // A null description falls back to the prompt.
                val text = description ?: template.prompt
                (target as (String?) -> Any?).invoke(text)
            }
            8 -> {
                val tile: ElaTile = argument as ElaTile
                val question = tile.prompt
                val skillType = tile.type
                val context: Context = target as Context
                val title: String = context.getString(2131886442)
                // setPackage limits resolution to this app's own package, so only its components
                // can receive the action.
                val intent: Intent = Intent("com.renlaro.app.actions.OPEN_CHAT_BOT").setPackage(context.packageName)
                intent.putExtras(
                    com.bumptech.glide.c_2.e(arrayOf(
                        Pair("com.renlaro.app.extras.ELA_QUESTION", question),
                        Pair("com.renlaro.app.extras.ELA_SKILL_TYPE", skillType),
                        Pair("com.renlaro.app.extras.ELA_TITLE", title)
                    ))
                )
                context.startActivity(intent)
            }
            9 -> (target as ElaActionLauncher.OpenSurveyDetail).invoke(argument as Gig)
            else -> {
                // Navigates by the item's route, with options built by NavigateAction from this
                // same controller.
                val route = (argument as BottomNavItem).route
                val value: NavController = target as NavController
                value.navigate(route, navOptions(NavigateAction(value, 0) as NavOptionsBuilder.() -> Unit))
            }
        }
        return Unit
    }
}
