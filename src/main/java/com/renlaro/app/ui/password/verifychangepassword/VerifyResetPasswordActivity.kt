/*
 * Lets a user set a new password after an OTP step, for a phone number or an email address chosen
 * by an intent flag. Both password fields start masked, and each end icon toggles its own field
 * between masked and plain text. A submit tap validates the fields in a fixed order. Only when all
 * checks pass does it send a phone or email reset request through VerifyResetPasswordViewModel.
 * That ViewModel's loading, error and result streams drive the progress view and the alerts; on
 * success the screen shows a toast and finishes with RESULT_OK.
 */
package com.renlaro.app.ui.password.verifychangepassword

import melmemex.ActivityInjectionBase
import kotlinx.coroutines.CoroutineDispatcher
import Tg.e_2
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.ui.common.BaseActivity
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.VerifyEmailAccountResetPasswordRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountResetPasswordRequest
import com.renlaro.app.databinding.ActivityVerifyChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import javax.inject.Inject
import sms.SmsRetrieverClientWrapper
import utils.EditTextUtils
import app.ui.common.MaskingTransformationMethod

@AndroidEntryPoint
class VerifyResetPasswordActivity : ActivityInjectionBase(15),
    View.OnClickListener {

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var scheduler: e_2

    val binding: ActivityVerifyChangePasswordBinding by
        ActivityViewBindingDelegate(ActivityVerifyChangePasswordBinding::class.java, this)

    private val viewModel: VerifyResetPasswordViewModel by viewModels()
    var isPhoneFlow: Boolean = true
    var isConfirmPasswordHidden: Boolean = true

    /**
     * When isMobileOtp is false, phone carries the email address used in the request.
     */
    private var phone = ""
    private var countryCode = ""
    private var isMobileOtp = true

    /**
     * Created on first access, which is the startSmsRetriever call in onCreate.
     */
    private val smsClient: SmsRetrieverClientWrapper by lazy {
        SmsRetrieverClientWrapper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setClickListener(this)

        EditTextUtils.setStatusBar(this, R.color.wisma_white, false)


        binding.tool.imgBack.setOnClickListener(this)
        binding.tool.tvHeading.text = getString(R.string.text_reset_password)

        binding.etNewPass.transformationMethod = MaskingTransformationMethod(0)
        binding.etCPass.transformationMethod = MaskingTransformationMethod(0)

        // The type of the current method decides the toggle. Plain text switches back to masking,
        // and anything else, including the initial mask, reveals the text. So the first tap shows
        // the password and the second hides it.
        binding.tetNewPass.setEndIconOnClickListener {
            val isVisible =
                binding.etNewPass.transformationMethod is HideReturnsTransformationMethod

            binding.etNewPass.transformationMethod =
                if (isVisible) MaskingTransformationMethod(0)
                else HideReturnsTransformationMethod.getInstance()
        }

        binding.tetCPass.setEndIconOnClickListener {
            val isVisible =
                binding.etCPass.transformationMethod is HideReturnsTransformationMethod

            binding.etCPass.transformationMethod =
                if (isVisible) MaskingTransformationMethod(0)
                else HideReturnsTransformationMethod.getInstance()
        }

        // Missing string extras become the text "null" through toString, and a missing isMobile
        // flag selects the email request.
        phone = intent.getStringExtra("phone").toString()
        countryCode = intent.getStringExtra("countryCode").toString()
        isMobileOtp = intent.getBooleanExtra("isMobile", false)

        smsClient.startSmsRetriever()

        // A false value is ignored; progress is hidden only by the error and result observers.
        viewModel.isLoading.observe(this) { loading ->
            if (loading) {
                showProgress(this)
            }
        }

        // Progress is hidden on every emission, but an alert appears only for a non-null message.
        viewModel.errorMessage.observe(this) { error ->

            hideProgress()
            error?.let { error ->
                alert {
                    message = error
                }
            }
        }

        viewModel.result.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress(this)
                }

                is Resource.Success -> {
                    hideProgress()

                    Toast.makeText(
                        this,
                        getString(R.string.str_password_reset_succesfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()

                    // The caller receives RESULT_OK with an empty intent before this screen
                    // finishes.
                    val returnIntent = Intent()
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }

                is Resource.Error -> {
                    hideProgress()
                    alert {
                        message = result.exception.message
                    }
                }

                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSubmit) {
            // cancel holds the validation result, so it is true only when every check passes and a
            // request goes out. An empty new password never sends anything.
            var cancel = false
            if (binding.etNewPass.text!!.length == 0) {
                binding.tetNewPass.error = getString(R.string.enter_new_password)
                binding.tetNewPass.errorIconDrawable = null
                binding.tetNewPass.isErrorEnabled = true
                validateFields()
            } else {
                // Both layouts are cleared before validation, so only the current first failure
                // stays shown.
                binding.tetNewPass.error = null
                binding.tetNewPass.errorIconDrawable = null
                binding.tetNewPass.isErrorEnabled = false
                binding.tetCPass.error = null
                binding.tetCPass.errorIconDrawable = null
                binding.tetCPass.isErrorEnabled = false
                cancel = validateFields()
            }
            if (cancel) {

                // For example, new and confirm both "abc12345" pass the checks. With isMobile
                // true, the phone request then carries the phone, the country code and both
                // passwords.
                if (isMobileOtp) {
                    viewModel.verifyPhone(
                        VerifyPhoneAccountResetPasswordRequest(
                            phoneNumber = phone,
                            countryCode = countryCode,
                            password = EditTextUtils.textOf(binding.etNewPass),
                            confirmationPassword = EditTextUtils.textOf(binding.etCPass)
                        )
                    )
                } else {
                    viewModel.verifyEmail(
                        VerifyEmailAccountResetPasswordRequest(
                            email = phone,
                            password = EditTextUtils.textOf(binding.etNewPass),
                            confirmationPassword = EditTextUtils.textOf(binding.etCPass)
                        )
                    )
                }
            }
        } else if (v == binding.tool.imgBack) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, fewer than 8
     * characters, empty confirmation, mismatch. Returns true only when all pass. For example,
     * "abc" fails the length check and the confirmation is never looked at. The first two checks
     * set no error on the confirmation layout and do not clear one.
     */
    fun validateFields(): Boolean {
        if (EditTextUtils.textOf(binding.etNewPass).isEmpty()) {
            binding.tetNewPass.error = getString(R.string.str_new_pass_empty)
            binding.tetNewPass.errorIconDrawable = null
            binding.tetNewPass.isErrorEnabled = true
        } else if (EditTextUtils.textOf(binding.etNewPass).length < 8) {
            binding.tetNewPass.error = getString(R.string.password_minlength)
            binding.tetNewPass.errorIconDrawable = null
            binding.tetNewPass.isErrorEnabled = true
        } else if (EditTextUtils.textOf(binding.etCPass).isEmpty()) {
            clearError(binding.tetNewPass)
            binding.tetCPass.error = getString(R.string.str_confirm_pass_empty)
            binding.tetCPass.errorIconDrawable = null
            binding.tetCPass.isErrorEnabled = true
        } else if (EditTextUtils.textOf(binding.etNewPass) != EditTextUtils.textOf(binding.etCPass)) {
            clearError(binding.tetNewPass)
            binding.tetCPass.error = getString(R.string.password_and_confirm_password_not_match)
            binding.tetCPass.errorIconDrawable = null
            binding.tetCPass.isErrorEnabled = true
        } else {
            clearError(binding.tetNewPass)
            clearError(binding.tetCPass)
            return true
        }
        return false
    }

    /**
     * Resets the same three properties the error branches set, so the layout returns to its normal
     * look.
     */
    private fun clearError(layout: TextInputLayout) {
        layout.error = null
        layout.errorIconDrawable = null
        layout.isErrorEnabled = false
    }

}
