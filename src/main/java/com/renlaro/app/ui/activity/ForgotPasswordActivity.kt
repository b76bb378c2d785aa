/*
 * Drives the account-recovery screen, where the user picks email or phone and asks for a code.
 * Input listeners and the button click all go through validateInputs, which marks the active field
 * with an error. submitForm then either resets by email, sends a phone OTP, or first runs an
 * hCaptcha check when a remote flag is set. The OtpViewModel's LiveData streams report back:
 * loading state toggles the button, errors become toasts, and the two verify events open OTP
 * verification.
 */
package com.renlaro.app.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import app.ui.common.BaseActivity
import app.hcaptcha.HCaptchaVerifier
import app.authentication.forgotpassword.SuccessCallback
import com.renlaro.app.R
import com.renlaro.app.databinding.ActivityForgotPasswordBinding
import com.renlaro.app.ui.otp.OtpViewModel
import picker.CountryCustomDialogTextProvider as CountryDialogTextProvider
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigHolder
import utils.EditTextUtils

@AndroidEntryPoint
class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityForgotPasswordBinding
    val viewModel: OtpViewModel by viewModels()
    var validationAttempted = false
    /**
     * Lazy, so the verifier is only built the first time a captcha check runs.
     */
    private val captchaManager by lazy {
        HCaptchaVerifier(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EditTextUtils.configStatusBar(this, R.color.white, false)
        binding.clickListener = this
        binding.tool.imgBack.setOnClickListener(this)
        binding.tool.tvHeading.setText(R.string.account_recovery)
        binding.emailRadioButton.isChecked = true

        // Switching between email and phone revalidates at once, so the errors match the method
        // just chosen.
        binding.tabLayout.setOnCheckedChangeListener { _, _ ->
            validateInputs()
        }

        // Focus the email field once it has been laid out
        binding.etEmail.post { binding.etEmail.requestFocus() }

        binding.ccp.setCustomDialogTextProvider(CountryDialogTextProvider)

        // Only losing focus validates the number; gaining focus does nothing.
        binding.etNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validateInputs()
        }

        // Returning true consumes the Done action; any other IME action returns false and is left
        // to default handling.
        binding.etNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) { validateInputs(); true } else false
        }

        binding.etEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) { validateInputs(); true } else false
        }

        // The button stays disabled while a request is loading, so it can't be pressed again until
        // the view model finishes.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.getCodeBtn.isEnabled = !isLoading
        }
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        // This event passes the email text with an empty country code; emailVerify below passes
        // the phone number with the picked country code and is the only one that sets the last
        // flag to true.
        viewModel.verify.observe(this) {
            openOtpVerification(EditTextUtils.textOf(binding.etEmail), "", false, false)
        }
        viewModel.emailVerify.observe(this) {
            openOtpVerification(EditTextUtils.textOf(binding.etNumber), binding.ccp.selectedCountryCode, false, true)
        }
    }

    private fun submitForm() {
        // Invalid input stops here, and validateInputs has already shown the error.
        if (!validateInputs()) return
        if (binding.mobileRadioButton.isChecked) {
            // Verify captcha before sending OTP when the remote flag enables it
            val captchaEnabled = RemoteConfigHolder.getInstance().getBoolean("phone_captcha_enabled")

            if (captchaEnabled) {
                captchaManager.verify(SuccessCallback(this, 1), null)
            } else {
                viewModel.sendPhoneOtp(
                    EditTextUtils.textOf(binding.etNumber),
                    binding.ccp.selectedCountryCode
                )
            }
        } else {
            viewModel.resetEmailPassword(EditTextUtils.textOf(binding.etEmail))
        }
    }

    /**
     * Email rules are checked first, and the phone rules only run after them. Each failure sets
     * one field's error, clears the other field's error and returns false. Rules for the
     * unselected method are skipped.
     */
    fun validateInputs(): Boolean {
        validationAttempted = true
        val emailValid = when {
            binding.emailRadioButton.isChecked && binding.etEmail.text.isNullOrEmpty() -> {
                EditTextUtils.applyError(binding.tetEmail, getString(R.string.error_required_field))
                EditTextUtils.applyError(binding.tetNumber, null)
                false
            }
            binding.emailRadioButton.isChecked && !EditTextUtils.isValidEmail(EditTextUtils.textOf(binding.etEmail)) -> {
                EditTextUtils.applyError(binding.tetEmail, getString(R.string.invalid_email))
                EditTextUtils.applyError(binding.tetNumber, null)
                false
            }
            else -> true
        }
        if (!emailValid) return false

        val phoneValid = when {
            binding.mobileRadioButton.isChecked && binding.etNumber.text.isNullOrEmpty() -> {
                EditTextUtils.applyError(binding.tetNumber, getString(R.string.error_required_field))
                EditTextUtils.applyError(binding.tetEmail, null)
                false
            }
            // After the empty check, 1 to 7 characters counts as too short; for example "1234567"
            // is rejected and "12345678" passes.
            binding.mobileRadioButton.isChecked && EditTextUtils.textOf(binding.etNumber).length in 1..7 -> {
                EditTextUtils.applyError(binding.tetNumber, getString(R.string.phone_number_too_short))
                EditTextUtils.applyError(binding.tetEmail, null)
                false
            }
            else -> true
        }
        if (!phoneValid) return false

        // All inputs valid: clear both errors
        EditTextUtils.applyError(binding.tetNumber, null)
        EditTextUtils.applyError(binding.tetEmail, null)
        return true
    }

    override fun onClick(v: View?) {
        // Clicks from any other view are ignored.
        when (v) {
            binding.getCodeBtn -> submitForm()
            binding.tool.imgBack -> onBackPressedDispatcher.onBackPressed()
        }
    }
}
