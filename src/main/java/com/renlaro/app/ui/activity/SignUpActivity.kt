/*
 * Collects an email, a password with its confirmation and an optional referral code, checks them
 * when the get-code button is tapped, and sends a SignUpEmailRequest through AuthViewModel.
 * onCreate wires the screen: it preselects the country picker from the chosen language, masks both
 * password fields, registers click listeners and attaches four view model observers. onClick
 * clears stale email and number errors, checks the email, then runs validatePasswords, and builds
 * the request only when every check passes. The get-code button starts enabled only if the
 * agreement checkbox is already ticked.
 */
package com.renlaro.app.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import melmemex.SignUpProviders
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.SignUpEmailRequest
import com.renlaro.app.databinding.ActivitySignUpBinding
import com.renlaro.app.ui.signin.SignInActivity
import com.renlaro.app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineDispatcher
import country.CountryLookup
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import dispatchers.DefaultDispatcher
import app.ui.common.MaskingTransformationMethod
import app.ui.common.BaseActivity.Companion.initPushToken
import helpers.startNewTask
import app.language.SupportedLanguages
import links.MaterialLinkMovement
import picker.CountryCustomDialogTextProvider
import app.data.preferences.SessionPrefs
import melmemex.ActivityInjectionBase
import melmemex.CheckedChangeListener
import melmemex.DefaultSupplier
import melmemex.SignUpCallbacks
import melmemex.SignUpClickListener
import melmemex.SignUpLambda
import app.activation.support.ObserverFunctionAdapter
import utils.getTextString
import utils.isValidEmail
import utils.setStatusBarColor
import utils.clearError
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SignUpActivity : ActivityInjectionBase(5),
    View.OnClickListener {

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var defaultDispatcher: DefaultDispatcher

    val binding by ActivityViewBindingDelegate(ActivitySignUpBinding::class.java, this)

    /**
     * The store, factory and creation extras each come from SignUpProviders, told apart by the
     * indices 1, 0 and 2, and the view model is built on first access.
     */
    private val viewModel: AuthViewModel by ViewModelLazy(AuthViewModel::class, { SignUpProviders(this, 1)() as ViewModelStore }, { SignUpProviders(this, 0)() as ViewModelProvider.Factory }, { SignUpProviders(this, 2)() as CreationExtras })


    var isEmail = true
    var isPass = true

    val defaults by lazy(DefaultSupplier)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setClickListener(this)
        setStatusBarColor(this, R.color.bg_color, false)

        binding.apply {
            // Saved language if supported, otherwise the device language if supported, otherwise English
            ccp.setCountryForNameCode(
                CountryLookup.forLanguage(
                    SessionPrefs.preferences.getString("language", null).let { code ->
                        when {
                            // A saved code that is null or empty counts as not saved, so if the
                            // device language is also unsupported the picker falls back to "en".
                            code.isNullOrEmpty() || !SupportedLanguages.isSupported(code) ->
                                Locale.getDefault().language.let { defaultLang ->
                                    if (SupportedLanguages.isSupported(defaultLang)) defaultLang else "en"
                                }

                            else -> code
                        }
                    }
                )
            )
            ccp.setCustomDialogTextProvider(CountryCustomDialogTextProvider)
            ccp.setOnCountryChangeListener(SignUpCallbacks(this@SignUpActivity))
            tetNumber.prefixText =
                String.format("+${binding.ccp.selectedCountryCode}   ")
            tool.imgBack.setOnClickListener(this@SignUpActivity)
            binding.tool.tvHeading.setText(R.string.s_sign_up)
            signupPasswordInputText.transformationMethod = MaskingTransformationMethod(0)
            etCPass.transformationMethod = MaskingTransformationMethod(0)
            // The two password end icons and the referral label share one listener class and
            // differ only by index: 0 for the password, 2 for the confirmation and 1 for the
            // label.
            tetPass.setEndIconOnClickListener(SignUpClickListener(this@SignUpActivity, 0x0))
            tetCPass.setEndIconOnClickListener(SignUpClickListener(this@SignUpActivity, 0x2))
            // Posted so it runs after layout, this puts the cursor at the end of the confirmation
            // text, or at 0 when the text is null.
            signupPasswordInputText.post {
                val selection = etCPass.text?.length ?: 0
                etCPass.setSelection(selection)
            }
            referralCodeLabel.setOnClickListener(SignUpClickListener(this@SignUpActivity, 0x1))
        }

        // Each observer is tied to this activity's lifecycle and wraps a SignUpLambda with its own
        // index, 0 to 3, one per LiveData stream.
        viewModel.isLoading.observe(this, ObserverFunctionAdapter(4, SignUpLambda(this, 0x0)))

        viewModel.errorMessage.observe(this, ObserverFunctionAdapter(4, SignUpLambda(this, 0x1)))
        viewModel.signUpResponse.observe(this, ObserverFunctionAdapter(4, SignUpLambda(this, 0x2)))

        viewModel.signUpError.observe(this, ObserverFunctionAdapter(4, SignUpLambda(this, 0x3)))



        // This sets only the starting state; later ticks go to the CheckedChangeListener
        // registered just below.
        binding.getCodeBtn.isEnabled = binding.checkboxAgree.isChecked

        binding.checkboxAgree.setOnCheckedChangeListener(
            CheckedChangeListener(
                this, 0x0
            )
        )


        // The terms string is parsed as HTML in legacy mode so its links render, and the helper
        // then sends link taps to SignUpCallbacks, the same class that handles country changes.
        val text = getString(R.string.s_terms_conditions)
        binding.textViewTermsConditions.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        isCheckTermsAndConditionClicked(binding.textViewTermsConditions)

        binding.setHeaderTitle(getString(R.string.s_please_verify_phone_number))
        initPushToken()

    }


    /**
     * The checks run in a fixed order and stop at the first failure, so at most one field shows an
     * error. A password of "abc" fails the 8-character minimum and the confirmation is never
     * checked. The result is true only when the password is non-empty, has at least 8 characters,
     * and the confirmation is non-empty and equal to it.
     */
    fun validatePasswords(): Boolean {
        val password = binding.signupPasswordInputText.getTextString()
        val confirmPassword = binding.etCPass.getTextString()

        if (password.isEmpty()) {
            binding.tetPass.apply {
                error = getString(R.string.s_empty_password);
                setErrorIconDrawable(null); isErrorEnabled = error != null
            }
            return false
        }

        if (password.length < 0x8) {
            binding.tetPass.apply {
                error = getString(R.string.s_password_error)
                setErrorIconDrawable(null); isErrorEnabled = error != null
            }
            return false
        }


        // The password has passed at this point, so any earlier error on it is cleared before the
        // confirmation error is shown.
        if (confirmPassword.isEmpty()) {
            binding.tetPass.clearError()
            binding.tetCPass.apply {
                error = getString(R.string.s_empty_c_pass)
                setErrorIconDrawable(null); isErrorEnabled = error != null
            }
            return false
        }

        return if (password == confirmPassword) {
            binding.tetPass.clearError()
            binding.tetCPass.clearError()
            true
        } else {
            binding.tetPass.clearError()
            binding.tetCPass.apply {
                error = getString(R.string.s_confirm_password_error)
                setErrorIconDrawable(null); isErrorEnabled = error != null
            }
            false
        }
    }

    /**
     * Resets both layouts fully, including the error slot, so no message from an earlier tap is
     * left showing.
     */
    fun clearEmailAndNumberErrors() {
        binding.tetEmail.apply {
            error = null
            setErrorIconDrawable(null)
            isErrorEnabled = false
        }
        binding.tetNumber.apply {
            error = null
            setErrorIconDrawable(null)
            isErrorEnabled = false
        }

    }

    /**
     * For request code 1010, a cancelled result empties both password fields; any other code or
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1010 -> {
                when (resultCode) {
                    RESULT_CANCELED -> {

                        binding.signupPasswordInputText.setText("")
                        binding.etCPass.setText("")
                    }
                }
            }

        }

    }

    override fun onClick(view: View) {
        // The match is on view identity, so only these three bound views act; other views that use
        // this listener do nothing.
        when (view) {
            binding.tvSignIn -> {
                // When this screen was opened with "from" set to true, it goes back instead of
                // opening sign-in again. Otherwise it starts SignInActivity with "from" set to
                // true.
                if (intent.getBooleanExtra("from", false)) {
                    this.onBackPressedDispatcher.onBackPressed()
                } else startNewTask<SignInActivity> {
                    this.putExtra("from", true)
                }
            }

            // Email is checked first (empty, then format), and passwords are checked only when the
            // email is acceptable.
            binding.getCodeBtn -> {
                var isValid: Boolean
                clearEmailAndNumberErrors()

                val emailText = binding.etEmail.text
                if (emailText == null) {
                    isValid = false
                } else if (emailText.isEmpty()) {
                    binding.apply {
                        tetEmail.apply {
                            error = getString(
                                R.string.s_empty_email
                            ); setErrorIconDrawable(null); isErrorEnabled = error != null
                        }
                    }
                    isValid = false
                } else if (!emailText.toString().isValidEmail()) {
                    isValid = false
                    binding.apply {
                        tetEmail.apply {
                            error = getString(
                                R.string.s_invalid_email
                            ); setErrorIconDrawable(null); isErrorEnabled = error != null
                        }
                    }
                } else {
                    clearEmailAndNumberErrors()
                    isValid = validatePasswords()
                }

                if (isValid && validatePasswords()){
                    // The request takes the field texts as they are now, a fixed deviceType of
                    // "2", the "PushToken" preference (empty string when absent) and the referral
                    // text.
                    val request = SignUpEmailRequest(
                        email = binding.etEmail.getTextString(),
                        password = binding.signupPasswordInputText.getTextString(),
                        confirmationPassword = binding.etCPass.getTextString(),
                        deviceType = "2",
                        deviceToken = SessionPrefs.preferences.getString("PushToken", "").toString(),
                        referrerId = binding.referralCodeEdt.getTextString()
                    )


                   viewModel.signUp(request)

                    // The event is logged when the request is sent, not when a response arrives,
                    // so a failed sign-up is still counted.
                    analytics.logEvent(
                        "sign_up",
                        bundleOf(
                            "email" to binding.etEmail.getTextString()
                        )
                    )
                }


            }

            binding.tool.imgBack -> {
                this.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun isCheckTermsAndConditionClicked(tv: TextView) {
        tv.movementMethod = MaterialLinkMovement().apply {
            onLinkClickedListener = SignUpCallbacks(this@SignUpActivity)
        }
    }

}
