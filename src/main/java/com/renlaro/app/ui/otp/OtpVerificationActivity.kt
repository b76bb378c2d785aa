/*
 * Verifies a one-time code for a phone number, an email address or a payment account, choosing the
 * target from intent extras. An incoming SMS is caught through the Play services user-consent
 * flow: the registered receiver launches the consent prompt, and a code found in the approved
 * message is filled into the input. Verify and resend taps go to OtpViewModel, with the payment
 * account taking priority over phone or email. Eight of its LiveData streams are observed through
 * OtpResultHandler instances. A countdown started in onCreate keeps resend disabled, and onDestroy
 * tears down the receiver, the launcher and the timer.
 */
package com.renlaro.app.ui.otp

import melmemex.ActivityInjectionBase
import adapter.TextWatcherAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.common.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.VerifyEmailOtpRequest
import com.renlaro.app.core.data.model.request.VerifyPhoneAccountOtpRequest
import com.renlaro.app.core.data.model.response.PaymentAccount
import com.renlaro.app.databinding.ActivityOtpverificationBinding
import com.renlaro.app.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import delegate.ActivityViewBindingDelegate
import otp.OtpCountDownTimer
import sytenex.OtpResultHandler
import remote.IntentUtils
import app.activation.support.BackPressedCallback
import utils.ColorUtils
import utils.EditTextUtils

@AndroidEntryPoint
class OtpVerificationActivity : ActivityInjectionBase(14), View.OnClickListener {

    val binding: ActivityOtpverificationBinding by
        ActivityViewBindingDelegate(ActivityOtpverificationBinding::class.java, this)

    /**
     * Registered in onCreate and unregistered in onDestroy, so onDestroy relies on onCreate having
     * reached the registration.
     */
    private lateinit var smsBroadcastReceiver: TextWatcherAdapter
    private lateinit var smsResultLauncher: ActivityResultLauncher<Intent>

    /**
     * When isMobileVerification is false, phone carries the email address used in verify and
     * resend requests.
     */
    var phone = ""
    var countryCode = ""
    var isSignup = false
    var isMobileVerification = true

    val authViewModel: AuthViewModel by viewModels()
    val otpViewModel: OtpViewModel by viewModels()
    private var countDownTimer: OtpCountDownTimer? = null
    private var paymentAccount: PaymentAccount? = null

    @SuppressLint("SetTextI18n", "UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setClickListener(this)

        ColorUtils.applyStatusBar(this, R.color.wisma_white, false)

        // A null sender listens for a message from any sender; the returned task is not observed.
        SmsRetriever.getClient(this).startSmsUserConsent(null)

        // Registered during onCreate because the Activity Result API requires registration before
        // the activity starts. Only an OK result with data is read. A cancelled prompt, or a
        // message in which no code is found, leaves the input as it was.
        smsResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message = result.data!!.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    //extract OTP
                    val otp = extractOtp(message)

                    if (otp != null) {
                        binding.otpView.setText(otp)
                    }
                }
            }
        }

        smsBroadcastReceiver = TextWatcherAdapter().apply {
            callback = { consentIntent ->
                runCatching {
                    smsResultLauncher.launch(consentIntent)
                }
            }
        }

        // SEND_PERMISSION limits senders to holders of the Play services permission, and the
        // exported flag lets that other process deliver the broadcast.
        ContextCompat.registerReceiver(
            this,
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        // ✅ Set up tool bar

        binding.tool.imgBack.setOnClickListener(this)
        binding.tool.tvHeading.text = getString(R.string.otp_verification)

        // A missing phone extra becomes the text "null" through toString, and a missing
        // verification flag selects the email flow.
        phone = intent.getStringExtra("phone").toString()
        isMobileVerification =
            intent.getBooleanExtra("com.renlaro.app.extras.IS_MOBILE_OTP_VERIFICATION", false)
        countryCode = EditTextUtils.stringExtra(intent, "countryCode", "")
        paymentAccount = IntentUtils.getParcelableExtra(
            intent,
            "com.renlaro.app.extras.PAYMENT_ACCOUNT",
            PaymentAccount::class.java
        )

        // Sign-up with phone shows the verify-phone title and sign-up with email shows
        // verify-email. Otherwise the change-phone or change-email title is shown.
        if (intent.getBooleanExtra("Signup", false)) {
            isSignup = true
            binding.headerTitle = if (isMobileVerification) {
                getString(R.string.str_verify_phone_number)
            } else {
                getString(R.string.str_verify_email)
            }
        } else {
            isSignup = false
            binding.headerTitle = if (isMobileVerification) {
                getString(R.string.str_change_phone_number)
            } else {
                getString(R.string.str_change_email)
            }
        }
        // OR-ing keeps the existing paint flags and only adds the underline.
        binding.otpResendBtn.paintFlags = binding.otpResendBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Each observer is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        otpViewModel.isLoading.observe(this, Observer(OtpResultHandler(this, 0)))

        otpViewModel.errorMessage.observe(this, Observer(OtpResultHandler(this, 1)))

        otpViewModel.sendOtp.observe(this, Observer(OtpResultHandler(this, 2)))

        otpViewModel.resend.observe(this, Observer(OtpResultHandler(this, 3)))

        otpViewModel.error.observe(this, Observer(OtpResultHandler(this, 4)))

        otpViewModel.emailVerify.observe(this, Observer(OtpResultHandler(this, 5)))

        otpViewModel.verify.observe(this, Observer(OtpResultHandler(this, 6)))

        otpViewModel.loading.observe(this, Observer(OtpResultHandler(this, 7)))

        startCountDown()

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 3))
    }

    /**
     * Starts a new timer and disables resend; onDestroy cancels the timer held in countDownTimer.
     */
    fun startCountDown() {
        countDownTimer = OtpCountDownTimer(this).also { it.start() }
        binding.countDownGroup.visibility = View.VISIBLE
        setResendEnabled(false)
    }

    /**
     * When enabled, the button text is white and the remaining time is hidden. When disabled, the
     * text takes the dark colour and the remaining time shows again.
     */
    fun setResendEnabled(enabled: Boolean) {
        binding.otpResendBtn.apply {
            isEnabled = enabled
            setTextColor(
                getColor(if (enabled) R.color.wisma_white else R.color.wisma_black_panther)
            )
        }

        // Show the remaining time only while resend is disabled
        binding.tvTimeRemaining.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        if (view == binding.btnVerify) {
            //Verify
            if (!binding.otpView.text.isNullOrEmpty()) {
                paymentAccount?.let {
                    otpViewModel.verifyOtpMobileMoney(
                        paymentAccount = it,
                        otpText = EditTextUtils.textOf(binding.otpView)
                    )
                } ?: run {
                    if (isMobileVerification) {
                        otpViewModel.verifyPhoneOtp(
                            VerifyPhoneAccountOtpRequest(
                                phoneNumber = phone,
                                countryCode = countryCode,
                                otp = EditTextUtils.textOf(binding.otpView)
                            )
                        )
                    } else {
                        otpViewModel.verifyEmailOtp(
                            VerifyEmailOtpRequest(
                                email = phone,
                                otp = EditTextUtils.textOf(binding.otpView),
                                isSignUp = isSignup
                            )
                        )
                    }
                }
            } else {
                showToast("Please enter otp")
            }
        } else if (view == binding.otpResendBtn) {
            // Resend follows the same priority; for email it calls resetEmailPassword with the
            // stored address.
            paymentAccount?.let {
                otpViewModel.resendMobileMoneyOtp(it)
            } ?: run {
                if (isMobileVerification) {
                    otpViewModel.sendPhoneOtp(phone, countryCode)
                } else {
                    otpViewModel.resetEmailPassword(phone)
                }
            }
        } else if (view == binding.tool.imgBack) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Teardown runs before super.onDestroy; unregisterReceiver throws if the receiver was never
     * registered.
     */
    override fun onDestroy() {
        unregisterReceiver(smsBroadcastReceiver)
        smsResultLauncher.unregister()
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
