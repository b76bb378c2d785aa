/*
 * A single callback type whose behaviour is chosen by the id given at construction. invoke casts
 * its argument to the type its branch expects, so an argument of the wrong type throws. The
 * branches start the survey screen, toggle the loading dialog, show alerts, capture a photo, claim
 * the selected outlet, invalidate paging, load or apply a search query, and open the claim dialog
 * for a tapped outlet. The claim branch relies on selectedOutlet having been set by the default
 * branch.
 */
package app.outlets.search

import app.core.AlertDialogBuilder
import app.intents.surveyIntent
import android.content.ActivityNotFoundException
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Outlet
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.features.outlets.SearchOutletActivity
import app.data.preferences.SessionPrefs
import dialog.showAlert
import app.screens.SwitchLambda
import kotlinx.coroutines.launch

class SearchOutletCallback(
    private val activity: SearchOutletActivity,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val gig = p1 as Gig
                activity.startActivity(surveyIntent(activity, gig, true))
            }

            // Ids 1 and 6 both toggle the same loading dialog: true shows it and false dismisses
            // it. A null argument throws on the cast.
            1 -> {
                (p1 as Boolean).let { loading ->
                    if (loading) {
                        activity.showLoadingDialog()
                    } else {
                        activity.dismissLoadingDialog()
                    }
                }
            }

            2 -> {
                val message = p1 as String?
                showAlert(activity, message = message)
            }

            3 -> {
                // SwitchLambda with branch 11 handles the capture result. If capture throws
                // ActivityNotFoundException, an alert with a single OK button is shown instead.
                try {
                    activity.mediaFilePicker.also {
                        it.capture(false,
                            callback = SwitchLambda(
                                activity,
                                branch = 11,
                            )::invoke)
                    }
                } catch (e: ActivityNotFoundException) {
                    AlertDialogBuilder(activity).apply {
                        setTitle(R.string.no_activation_title)
                        setMessage(R.string.no_activation_message)
                        setPositiveButton(R.string.ok, null)
                    }.show()
                }
            }

            4 -> {
                // Nothing happens unless an outlet is selected and a user can be read from the
                // USER preference.
                val code = p1 as String?
                activity.selectedOutlet?.let { outlet ->
                    (try {
                        // Gson returns null when the USER string is missing, so the claim is
                        // skipped. Malformed JSON removes the stored user instead, so the next
                        // attempt does not fail on the same data.
                        Gson().fromJson(
                            SessionPrefs.preferences.getString(
                                "USER",
                                null
                            ),
                            User::class.java
                        )
                    } catch (e: JsonParseException) {
                        SessionPrefs.preferences.edit()
                            .remove("USER").apply()
                        null
                    })?.let { user ->
                        val viewModel = activity.viewModel
                        // code!! throws if the callback was invoked with null. The claim runs on
                        // viewModelScope, not on the activity's scope.
                        val claim = ClaimOutletCoroutine(
                            viewModel,
                            outlet.id,
                            user.id.toLong(),
                            code!!
                        )
                        viewModel.viewModelScope.launch {
                            claim.run()
                        }
                    }
                }
            }

            5 -> {
                // Invalidating the current paging source makes the pager create a new one and
                // reload.
                val index = p1 as Long?
                activity.viewModel.pagingSource?.invalidate()
            }

            6 -> {
                (p1 as Boolean).let { loading ->
                    if (loading) {
                        activity.showLoadingDialog()
                    } else {
                        activity.dismissLoadingDialog()
                    }
                }
            }

            7 -> {
                val query = p1 as String
                // lifecycleScope cancels this load when the activity is destroyed.
                activity.lifecycleScope.launch {
                    OutletQueryLoader(activity, query).load()
                }
            }

            8 -> {
                val query = p1 as String
                // Only the query field of the request is replaced; refresh then makes the adapter
                // reload its pages.
                activity.viewModel.apply {
                    searchOutletRequest = searchOutletRequest.copy(query = query)
                }
                activity.outletsAdapter.refresh()

            }

            else -> {
                // Any other id treats the argument as a tapped Outlet. It is stored as
                // selectedOutlet for branch 4 to claim, and the claim dialog is shown with the
                // class's simple name as its fragment tag.
                p1 as Outlet
                activity.selectedOutlet = p1
                ClaimOutletDialog().show(
                    activity.supportFragmentManager,
                    ClaimOutletDialog::class.java.simpleName,
                )
            }
        }
    }
}
