/*
 * Collects sign-in credentials, either an email address or a mobile number with a country code,
 * checks them on the form and passes them to SignInViewModel. onCreate sets up the binding, picks
 * a country from the language and starts in email mode. It then subscribes to the view model's
 * LiveData streams, whose results reach handleError, handleResult or SignInCallback. Clicks go
 * through onClick, where the login button calls submitLogin, and submitLogin sends nothing until
 * validateInputs passes. validateInputs checks whichever identifier field is active and also runs
 * validatePassword, so password errors appear together with identifier errors.
 */
package com.renlaro.app.ui.signin

import melmemex.ActivityInjectionBase
import melmemex.ForgotPasswordRadioListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import ui.signin.callbacks.SignInSupplier
import picker.CountryCustomDialogTextProvider
import app.activation.support2.CallbackObserverAdapter
import app.clicks.ClickRouter
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.databinding.ActivityLoginBinding
import com.renlaro.app.ui.activity.ForgotPasswordActivity
import com.renlaro.app.ui.activity.SignUpActivity
import app.ui.common.BaseActivity
import app.ui.common.FromExtraIntentInitializer
import app.ui.common.MaskingTransformationMethod
import country.CountryLookup
import editor.EditorRunnable
import home.ErrorCoroutine
import injection.InjectionListener
import ui.signin.callbacks.SignInCallback
import java.util.Locale
import app.language.SupportedLanguages
import logging.logger
import app.data.preferences.SessionPrefs
import app.torvavan.ui.HashUtil
import utils.isValidEmail
import utils.setStatusBarColor
import utils.textOf
import delegate.ActivityViewBindingDelegate as ViewBindingDelegate

/**
 * All sign in functionality happens here.
 */
class SignInActivity : ActivityInjectionBase(16), View.OnClickListener {
    // Injection runs once a context becomes available.
    init {
        injected2 = false
        // This listener is registered in init, before onCreate fires the context-available event,
        // and injected2 is reset before it is added.
        addOnContextAvailableListener(InjectionListener(this, 29))
    }

    val binding by ViewBindingDelegate(ActivityLoginBinding::class.java, this)

    var ready: Boolean = true
    var validating: Boolean = false

    /**
     * Each lambda invokes a SignInSupplier with selector 0, 1 or 2 and casts the result to the
     * store, the factory or the extras. ViewModelLazy runs these lambdas only when viewModel is
     * first read.
     */
    private val viewModel: SignInViewModel by ViewModelLazy(SignInViewModel::class, { SignInSupplier(this, 0)() as ViewModelStore }, { SignInSupplier(this, 1)() as ViewModelProvider.Factory }, { SignInSupplier(this, 2)() as CreationExtras })

    /**
     * The checks run in a fixed order and stop at the first failure: empty email, malformed email,
     * empty phone, then a phone number of 1 to 7 characters. Each failure shows an error on the
     * failing layout, clears the other identifier layout and still calls validatePassword so its
     * error shows. It then returns false whatever the password result was.
     */
    fun validateInputs(): Boolean {
        validating = true

        // The empty check runs before isValidEmail, so an empty field shows the empty-field
        // message and not the format message.
        if (binding.rbEmail.isChecked && binding.etEmail.text.isNullOrEmpty()) {
            val layout: TextInputLayout = binding.tetEmail
            val message: String? = getString(2131887140)
            layout.error = message
            layout.errorIconDrawable = null
            // The error state follows whether a message string was found, and the error icon is
            // removed so only the text is shown.
            layout.isErrorEnabled = message != null
            HashUtil.clearError(binding.tetNumber, "tetNumber", null, null, false)
            validatePassword()
            return false
        }
        if (binding.rbEmail.isChecked && !binding.etEmail.textOf().isValidEmail()) {
            val layout: TextInputLayout = binding.tetEmail
            val message: String? = getString(2131887105)
            layout.error = message
            layout.errorIconDrawable = null
            layout.isErrorEnabled = message != null
            HashUtil.clearError(binding.tetNumber, "tetNumber", null, null, false)
            validatePassword()
            return false
        }
        if (binding.rbMobile.isChecked && binding.loginPhoneInputText.text.isNullOrEmpty()) {
            val layout: TextInputLayout = binding.tetNumber
            val message: String? = getString(2131887140)
            layout.error = message
            layout.errorIconDrawable = null
            layout.isErrorEnabled = message != null
            HashUtil.clearError(binding.tetEmail, "tetEmail", null, null, false)
            validatePassword()
            return false
        }
        // Empty input was already caught, so this range only matches 1 to 7 characters. For
        // example, "12345" fails, while "12345678" passes, since there is no upper limit.
        if (binding.rbMobile.isChecked && binding.loginPhoneInputText.textOf().length in 1..7) {
            val layout: TextInputLayout = binding.tetNumber
            val message: String? = getString(2131887106)
            layout.error = message
            layout.errorIconDrawable = null
            layout.isErrorEnabled = message != null
            HashUtil.clearError(binding.tetEmail, "tetEmail", null, null, false)
            validatePassword()
            return false
        }
        // Both identifier layouts are cleared here, so the password check alone decides the
        // result.
        HashUtil.clearError(binding.tetNumber, "tetNumber", null, null, false)
        HashUtil.clearError(binding.tetEmail, "tetEmail", null, null, false)
        return validatePassword()
    }

    /**
     * Nothing is sent if validation fails. In mobile mode the phone, code and password go to
     * login. Any other state takes the email path.
     */
    private fun submitLogin() {
        if (validateInputs()) {
            if (binding.rbMobile.isChecked) {
                val phone = binding.loginPhoneInputText.textOf()
                // The code keeps its plus sign, for example "+44", and is sent apart from the
                // phone text. Only the log line joins the two.
                val countryCode = binding.ccp.selectedCountryCodeWithPlus
                val password = binding.loginPasswordInputText.textOf()
                logger("Log in using account: $countryCode$phone")
                viewModel.login(phone, countryCode, password)
            } else {
                val email = binding.etEmail.textOf()
                val password = binding.loginPasswordInputText.textOf()
                logger("Log in using account: $email")
                viewModel.loginEmailPassword(email, password)
            }
        }
    }

    /**
     * Only emptiness is checked. On success every error setting on tetPass is cleared.
     */
    private fun validatePassword(): Boolean {
        if (binding.loginPasswordInputText.textOf().isEmpty()) {
            val layout: TextInputLayout = binding.tetPass
            val message: String? = getString(2131887140)
            layout.error = message
            layout.errorIconDrawable = null
            layout.isErrorEnabled = message != null
            return false
        }

        binding.tetPass.apply {
            error = null
            errorIconDrawable = null
            isErrorEnabled = false
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result of 0 (Activity.RESULT_CANCELED) for request 1010 empties the password field.
        if (requestCode == 1010) {
            if (resultCode == 0) {
                binding.loginPasswordInputText.setText("")
            }
        }
    }

    override fun onClick(v: View?) {
        binding.apply {
            if (v == tvSignUp) {
                // If the activity was opened with the "from" extra set to true, it goes back
                // instead of starting a new SignUpActivity.
                if (intent.getBooleanExtra("from", false)) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    val initializer = FromExtraIntentInitializer(1, true)
                    val intent = Intent(this@SignInActivity, SignUpActivity::class.java)
                    initializer.invoke(intent)
                    startActivity(intent)
                }
            } else if (v == btnLogin) {
                submitLogin()
            } else if (v == tool.imgBack) {
                onBackPressedDispatcher.onBackPressed()
            } else if (v == tvForgot) {
                startActivity(Intent(this@SignInActivity, ForgotPasswordActivity::class.java))
                // This activity is finished, so leaving ForgotPasswordActivity does not return
                // here.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            setStatusBarColor(this@SignInActivity, com.renlaro.app.R.color.bg_color, false)
            clickListener = this@SignInActivity

            // Use the stored language if supported, else the device language, else English.
            var language = SessionPrefs.preferences.getString("language", null)
            // For example, a stored "xx" that is not in the supported codes falls back to the
            // device language if that language is supported, and otherwise to "en".
            if (language.isNullOrEmpty() || !SupportedLanguages.codes.contains(language)) {
                language = Locale.getDefault().language
                if (!SupportedLanguages.codes.contains(language)) {
                    language = "en"
                }
            }
            ccp.setCountryForNameCode(CountryLookup.languageOf(language))
            validating = false
            // Email mode is selected at start, so submitLogin takes the email branch until the tab
            // listener changes the mode.
            rbEmail.isChecked = true
            setHeaderTitle(getString(2131886459))

            tabLayout.setOnCheckedChangeListener(ForgotPasswordRadioListener(this@SignInActivity, 1))
            BaseActivity.initPushToken()

            ccp.setCustomDialogTextProvider(CountryCustomDialogTextProvider)
            tool.imgBack.setOnClickListener(this@SignInActivity)

            // View.post delays this runnable until the current UI work has finished and the view
            // is attached.
            loginPasswordInputText.post(EditorRunnable(this@SignInActivity, 5))

            tool.tvHeading.setText(2131887212)

            loginPasswordInputText.transformationMethod = MaskingTransformationMethod(0)
            tetPass.setEndIconOnClickListener(ClickRouter(this@SignInActivity, 18))
            loginPasswordInputText.setOnEditorActionListener(ErrorCoroutine(this@SignInActivity, 1))
        }


        // Errors go to handleError. Toasts, login state, navigation and success all go to
        // handleResult.
        viewModel.errorMessage.observe(this, CallbackObserverAdapter(6) { result ->
            handleError(result)
        })
        viewModel.toastMessage.observe(this, CallbackObserverAdapter(6) { result ->
            handleResult(result)
        })
        viewModel.loginState.observe(this, CallbackObserverAdapter(6) { result ->
            handleResult(result)
        })

        viewModel.navigation.observe(this,  CallbackObserverAdapter(6) { result ->
            handleResult(result)
        })
        viewModel.loginSuccess.observe(this,  CallbackObserverAdapter(6) { result ->
            handleResult(result)
        })
        viewModel.otpRequired.observe(this, CallbackObserverAdapter(6) { result ->
            SignInCallback(this, if (binding.rbMobile.isChecked) 4 else 3).invoke(result)
        })

    }
}
