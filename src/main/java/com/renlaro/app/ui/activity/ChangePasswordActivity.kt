/*
 * Lets the user change their password using three password fields with end-icon toggles, a save
 * button whose clicks reach onClick, and an AuthViewModel that sends the request. onClick checks
 * the old password itself and leaves the new and confirm checks to validateInputs. It submits a
 * ChangePasswordRequest only when every check passes. The view model then drives the screen
 * through three LiveData streams: a response closes the activity, an error shows a toast, and
 * loading disables save. ErrorField is the one helper used to set or clear each field's error.
 */
package com.renlaro.app.ui.activity

import melmemex.ActivityInjectionBase
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import melmemex.ChangePasswordSuppliers
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.ChangePasswordRequest
import com.renlaro.app.databinding.ActivityChangePasswordBinding
import com.renlaro.app.viewmodel.AuthViewModel
import app.ui.common.BaseActivity
import app.ui.common.MaskingTransformationMethod
import dagger.hilt.android.AndroidEntryPoint
import utils.EditTextUtils
import viewbinding.ActivityViewBindingDelegate

@AndroidEntryPoint
class ChangePasswordActivity : ActivityInjectionBase(0), View.OnClickListener {

    val binding by ActivityViewBindingDelegate(ActivityChangePasswordBinding::class.java, this)
    /**
     * Each flag records one field's toggle state; its end-icon listener flips the flag and swaps
     * that field's MaskingTransformationMethod between the 0 and 1 variants in step with it.
     */
    var oldPassShown = true
    var newPasswordVisible = true
    var confirmPasswordVisible = true
    /**
     * ViewModelLazy builds AuthViewModel on first access from the three producers, given in the
     * order store, factory, creation extras; the observers registered in onCreate are that first
     * access.
     */
    private val authViewModel: AuthViewModel by ViewModelLazy(AuthViewModel::class, { ChangePasswordSuppliers(this, 2)() as ViewModelStore }, { ChangePasswordSuppliers(this, 1)() as ViewModelProvider.Factory }, { ChangePasswordSuppliers(this, 3)() as CreationExtras })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clickListener = this
        EditTextUtils.setStatusBarColor(this, R.color.color_6, false)

        // Toolbar
        binding.passwordToolbar.setNavigationOnClickListener { ChangePasswordSuppliers(this, 0)() }

        // Eye toggle for Old Password
        val oldPassInputLayout = binding.oldPassInputLayout
        val oldPassEdt = binding.oldPassEdt
        // Every field starts with variant 0, the same variant its listener applies when its flag
        // becomes false.
        binding.oldPassEdt.transformationMethod = MaskingTransformationMethod(0)
        oldPassInputLayout.setEndIconOnClickListener {
            if (oldPassShown) {
                oldPassShown = false
                oldPassEdt.transformationMethod = MaskingTransformationMethod(0)
            } else {
                oldPassShown = true
                oldPassEdt.transformationMethod = MaskingTransformationMethod(1)
            }
        }
        binding.newPassEdt.transformationMethod = MaskingTransformationMethod(0)
        binding.newPassInputLayout.setEndIconOnClickListener {
            if (newPasswordVisible) {
                newPasswordVisible = false
                binding.newPassEdt.transformationMethod = MaskingTransformationMethod(0)
            } else {
                newPasswordVisible = true
                binding.newPassEdt.transformationMethod = MaskingTransformationMethod(1)
            }
        }
        binding.confirmPassEdt.transformationMethod = MaskingTransformationMethod(0)
        binding.confirmPassInputLayout.setEndIconOnClickListener {
            if (confirmPasswordVisible) {
                confirmPasswordVisible = false
                binding.confirmPassEdt.transformationMethod = MaskingTransformationMethod(0)
            } else {
                confirmPasswordVisible = true
                binding.confirmPassEdt.transformationMethod = MaskingTransformationMethod(1)
            }
        }
        // Any emitted response closes the screen; its content is not inspected.
        authViewModel.changePasswordResponse.observe(this) {
            finish()
        }
        // Each error appears as a short toast of its string form, and the fields keep their values
        // so the user can try again.
        authViewModel.errorMessage.observe(this) { error ->
            Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
        }
        // Save is disabled while loading is true and enabled again for false or null, which blocks
        // a second submit while a request runs.
        authViewModel.isLoading.observe(this) { show ->
            binding.saveBtn.isEnabled = show != true
        }
    }

    /**
     * Only saveBtn is handled; any other view routed here through binding.clickListener is
     * ignored.
     */
    override fun onClick(v: View) {
        if (v == binding.saveBtn) {
            // oldPass holds whether the form may be submitted, not the password text.
            val oldPass = if (EditTextUtils.textOf(binding.oldPassEdt).isEmpty()) {
                binding.oldPassInputLayout.ErrorField(getString(R.string.empty_old_password_warning))
                // Still shows the errors of the other fields, but never submits
                validateInputs()
                false
            } else {
                // With an old password present, all three errors are cleared first, so
                // validateInputs only has to set the one it finds.
                binding.oldPassInputLayout.ErrorField(null)
                binding. newPassInputLayout.ErrorField(null)

                binding.confirmPassInputLayout.ErrorField(null)
                if (validateInputs())
                    true
                else
                    false
            }
            if (oldPass ) {
                // The request takes the old, new and confirm text in that order, read fresh from
                // the fields; for example old "secret" with new and confirm both "longpass1"
                // passes every check and is sent.
                val request = ChangePasswordRequest(EditTextUtils.textOf(binding.oldPassEdt),EditTextUtils.textOf(binding.newPassEdt),EditTextUtils.textOf(binding.confirmPassEdt))
                authViewModel.changePassword(request)
            }
        }
    }

    /**
     * Checks run in a fixed order (empty new, new shorter than 8, empty confirm, mismatch) and
     * stop at the first failure, so at most one new or confirm error is set per call. For example
     * new "abcd1234" has 8 characters and passes the length check, then confirm "abcd1235" fails
     * the match check.
     */
    fun validateInputs(): Boolean {
        var isValid = true
      if (EditTextUtils.textOf(binding.newPassEdt).isEmpty()) {
          binding.newPassInputLayout.ErrorField(getString(R.string.empty_new_password_warning))
          return false
      } else if (EditTextUtils.textOf(binding.newPassEdt).length < 8) {
          // Length counts characters, so the 7-character "abc1234" is rejected and 8 is the
          // shortest accepted.
          binding.newPassInputLayout.ErrorField(getString(R.string.min_8_char_warning))
          return false
      } else if (EditTextUtils.textOf(binding.confirmPassEdt).isEmpty()) {
          // From here on the new password is known to be valid, so its earlier error is cleared
          // before the confirm error is set.
          binding.newPassInputLayout.ErrorField(null)
          binding.confirmPassInputLayout.ErrorField(getString(R.string.reenter_new_password_warning))
          return false
      } else if (EditTextUtils.textOf(binding.newPassEdt) != EditTextUtils.textOf(binding.confirmPassEdt)) {
          binding.newPassInputLayout.ErrorField(null)
          binding.confirmPassInputLayout.ErrorField(getString(R.string.password_not_match_warning))
          return false
      } else {
          binding.newPassInputLayout.ErrorField(null)
          binding.confirmPassInputLayout.ErrorField(null)
      }
        // Reached only when every check passed; isValid is never changed, so this returns true.
        return isValid
        }
}

// Shows the given error on the layout, or clears it when the message is null.
private inline fun TextInputLayout.ErrorField(message: String?) {
    error = message
    // Removing the icon leaves only the message text, and turning error mode off for a null
    // message also removes the error line from the layout.
    errorIconDrawable = null
    isErrorEnabled = message != null
}
