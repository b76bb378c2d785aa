/*
 * Routes observed state into UI actions for AddPersonalDetailFragment, with outerSwitchIndex,
 * fixed at construction, choosing the action. The state arrives untyped, and each branch casts it
 * to the type it expects, so a wrong pairing of index and state fails with a ClassCastException
 * when invoke runs. Branches show dialogs, toggle the progress indicator, refresh personal data,
 * start a profile image upload, fetch or reset the exchange currency, display a picked photo, or
 * format a picked date.
 */
package app.profile

import android.app.AlertDialog
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.renlaro.async.fetchExchangeCurrency
import app.dialog.DialogHelper
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ExchangeCurrency
import com.renlaro.app.core.data.model.response.User
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Arity 1 matches the single state argument, and owner's fields are read and written directly when
 * invoke runs.
 */
internal class ProfileActionLambda(
    private val owner: AddPersonalDetailFragment,
    private val outerSwitchIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(state: Any?) {
        when (outerSwitchIndex) {
            // Indices 0, 3 and 6 show the same message dialog, while 1, 4, 7 and 9 all toggle
            // progress from a Boolean.
            0 -> DialogHelper.showDialog(owner.requireContext(), message = state as String)
            1 -> {
                val isLoading = state as Boolean
                when (isLoading) {
                    true -> owner.showProgress()
                    false -> owner.dismissProgress()
                }
            }

            2 -> {
                // Only true triggers a refresh; false does nothing.
                if (state as Boolean) {
                    owner.personalViewModel.refresh()
                }
            }

            3 -> DialogHelper.showDialog(owner.requireContext(), message = state as String)
            4 -> if (state as Boolean) owner.showProgress() else owner.dismissProgress()
            5 -> {
                // The state is not read here; the upload starts only when buildUser returns a
                // user, runs on defaultDispatcher, and uses the photoFile captured at this moment.
                owner.buildUser()?.let { user ->
                    val viewModel = owner.userProfileViewModel
                    val photoFile = owner.photoFile
                    viewModel.viewModelScope.launch(viewModel.defaultDispatcher) {
                        ProfileImageUploader(viewModel, photoFile, user).upload()
                    }
                }
            }

            6 -> {
                DialogHelper.showDialog(owner.requireContext(), message = state as String)
            }

            7 -> {
                val isLoading = state as Boolean
                when (isLoading) {
                    true -> owner.showProgress()
                    false -> owner.dismissProgress()
                }
            }

            8 -> {
                val user = state as User
                // A rate is fetched when none is held yet or when the display currency is not USD;
                // the request is built from 1.0, the user's currency (USD when that is null) and
                // USD.
                if (owner.exchangeCurrency == null || user.displayCurrency != "USD") {
                    val viewModel = owner.transactionViewModel
                    val currency = ExchangeCurrency(
                        1.0,
                        user.displayCurrency ?: "USD",
                        "USD"
                    )
                    viewModel.viewModelScope.launch {
                        viewModel.fetchExchangeCurrency(currency)
                    }
                } else {
                    // revert back to USD
                    SessionPrefs.preferences.edit {
                        // Stores the JSON form of null under EXCHANGE_CURRENCY, then posts
                        // eventDisplayCurrencyChanged on the default EventBus and refreshes
                        // personal data.
                        putString("EXCHANGE_CURRENCY", Gson().toJson(null as Any?))
                    }
                    EventBus.getDefault().post("eventDisplayCurrencyChanged")
                    owner.personalViewModel.refresh()
                }
            }

            9 -> {
                val isLoading = state as Boolean
                if (isLoading)
                    owner.showProgress()
                else owner.dismissProgress()
            }

            10 -> {
                // The state must be a Triple of a success flag, an image Uri and a File; on
                // success, the photoFile kept here is the one that branch 5 later uploads.
                val (success, uri, photoFile) =
                    state as Triple<Boolean, Uri?, File?>
                if (success) {
                    Glide.with(owner)
                        .load(uri)
                        .circleCrop()
                        .into(owner.binding.profileImage)
                    owner.photoFile = photoFile
                } else {
                    // On failure, a dialog with a title, a message and a single OK button without
                    // a listener is shown.
                    val builder = AlertDialog.Builder(owner.context)
						builder.setTitle(com.renlaro.app.R.string.file_selection_error)
						builder.setMessage(com.renlaro.app.R.string.file_selection_error_msg)
						builder.setPositiveButton(com.renlaro.app.R.string.ok, null)
						builder.show()
                }
            }

            else -> {
                // Any index above 10, or below 0, lands here; the field shows the date as dd MMM,
                // yyyy while dob stores yyyy-MM-dd, and Locale.US keeps month names and digits
                // fixed.
                val cal =
                    state as Calendar
                val format = SimpleDateFormat("dd MMM, yyyy", Locale.US)
                owner.binding.etDate.setText(format.format(cal.time))
                val format2 =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                format2.format(cal.time).also {
                    owner.dob = it
                }
            }
        }
    }
}
