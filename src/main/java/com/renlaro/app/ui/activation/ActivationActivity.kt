/*
 * Collects a first and last name to activate an account. It checks both fields on every edit and
 * again on submit, and then hands them to ActivationViewModel. It observes three LiveData values
 * from the view model. A non-null activation status clears the task and opens the main screen. A
 * non-null toast or error message sets the submit button enabled and shows a long toast. The
 * toolbar navigation and the system back button both open a confirm dialog instead of leaving at
 * once.
 */
package com.renlaro.app.ui.activation

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.ui.common.BaseActivity
import androidx.core.widget.addTextChangedListener
import delegate.ActivityViewBindingDelegate
import com.renlaro.app.R
import com.renlaro.app.databinding.ActivityActivationFlowBinding
import com.renlaro.app.modern.main.ModernMainActivity as MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.core.AlertDialogBuilder
import extensions.text
import app.ui.helpers.setErrorRes
import validation.NameValidator

@AndroidEntryPoint
class ActivationActivity : BaseActivity() {
    /**
     * Binding is resolved through the delegate on first use.
     */
    val binding by ActivityViewBindingDelegate(ActivityActivationFlowBinding::class.java, this)
    val viewModel: ActivationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activationToolbar.setNavigationOnClickListener {
            showExitDialog()
        }
        // The callback stays enabled, so back never finishes the activity directly; only the
        // dialog's OK does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitDialog()
            }
        })
        // Checks run on every edit, so field errors appear and clear as the user types.
        binding.firstNameEdt.addTextChangedListener { validateFirstName() }
        binding.lastNameEdt.addTextChangedListener { validateLastName() }
        binding.btnSubmit.setOnClickListener {
            // Because && short-circuits, an invalid first name means the last name is not
            // re-checked and its error display is not refreshed on this click.
            if
                    (
                    validateFirstName() && validateLastName()
            ) {
                viewModel.activateAccount(binding.firstNameEdt.text(), binding.lastNameEdt.text())
            }
        }
        // Any non-null status counts as success. finishAffinity drops this activity and those
        // below it in the task before the main screen starts with CLEAR_TOP and NEW_TASK.
        viewModel.activationStatus.observe(this) {
            if
                    (
                    it != null
            ) {
                finishAffinity()
                startActivity(
                    Intent(this, MainActivity::class.java).also { intent ->
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                )
            }
        }
        // Enables the button and shows the message only when the value is non-null.
        viewModel.toastMessage.observe(this) { error ->
            if (error != null) {
                binding.btnSubmit.isEnabled = true
                Toast.makeText(this@ActivationActivity, error, Toast.LENGTH_LONG).show()
            }
        }
        // Same handling as the toast observer, applied to the separate error LiveData.
        viewModel.errorMessage.observe(this) {
            if
                    (
                    it != null
            ) {
                binding.btnSubmit.isEnabled = true
                Toast.makeText(this@ActivationActivity, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Cancel only dismisses the dialog, and OK finishes just this activity.
     */
    fun showExitDialog() {
        AlertDialogBuilder(this)
            .setTitle(R.string.confirm)
            .setMessage(R.string.exit_activation_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .show()
    }

    /**
     * The checks run in order and the first failure wins, all on trimmed text. For example, "  Al
     * " trims to "Al" (length 2) and passes the length checks, while "A" gets the short error. The
     * consecutive-character check only runs on text that the regex accepts.
     */
    fun validateFirstName(): Boolean {
        val firstName = binding.firstNameEdt.text().trim()
        val error: Int? =
            when {
                firstName.isEmpty() -> R.string.error_invalid_first_name_empty
                firstName.length < 2 ->
                    R.string.error_invalid_first_name_short

                firstName.length > 50 ->
                    R.string.error_invalid_first_name_long

                !NameValidator.NAME_REGEX.matches(firstName) -> R.string.error_invalid_first_name_special_char

                firstName.contains("--") || firstName.contains("''") ->
                    R.string.error_invalid_first_name_consecutive_special_char

                else -> null
            }
        // Clearing the error when the name is valid removes a message left by an earlier edit.
        if (error != null) binding.firstNameInputLayout.setErrorRes(error) else binding.firstNameInputLayout.error = null
        return error == null
    }

    /**
     * Uses the same rules and limits as validateFirstName, with last-name messages and the
     * last-name input layout.
     */
    fun validateLastName(): Boolean {
        val lastName = binding.lastNameEdt.text().trim()
        val error: Int? =
            when {
                lastName.isEmpty() -> R.string.error_invalid_last_name_empty
                lastName.length < 2 ->
                    R.string.error_invalid_last_name_short

                lastName.length > 50 ->
                    R.string.error_invalid_last_name_long

                !NameValidator.NAME_REGEX.matches(lastName) -> R.string.error_invalid_last_name_special_char

                lastName.contains("--") || lastName.contains("''") ->
                    R.string.error_invalid_last_name_consecutive_special_char

                else -> null
            }
        if (error != null) binding.lastNameInputLayout.setErrorRes(error) else binding.lastNameInputLayout.error = null
        return error == null
    }
}
