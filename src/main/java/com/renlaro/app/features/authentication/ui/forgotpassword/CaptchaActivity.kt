package com.renlaro.app.features.authentication.ui.forgotpassword

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.authentication.forgotpassword.CaptchaFailureCallback
import app.authentication.forgotpassword.SuccessCallback
import app.hcaptcha.HCaptchaVerifier

/** The hCaptcha check the forgot-password form starts (recovery.CaptchaContract) before a reset by phone: RESULT_OK once it passed. */
class CaptchaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HCaptchaVerifier(this).verify(SuccessCallback(this, 0), CaptchaFailureCallback(this))
    }
}
