/*
 * Runs the sign-in landing screen: it shows the landing pager, and its buttons lead to sign-in,
 * sign-up, a language menu, Facebook login or Google sign-in. Clicks arrive through the
 * data-binding clickListener set in onCreate, and the when block picks the action. A Facebook
 * login success passes the access token to MainViewModel.continueFb. Google sign-in goes through
 * the result launcher. onCreate wires the view model observers and then calls load(), and onStart
 * drops any cached Google account.
 */
package com.renlaro.app.ui.activity

import melmemex.ActivityInjectionBase
import melmemex.MainActivityCallback
import landing.LandingPagerAdapter
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.common.LanguageMenuCoroutine
import callbacks.SignInResultCallback
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.renlaro.app.R
import com.renlaro.app.androidcomponents.location.LocationViewModel
import com.renlaro.app.databinding.ActivityMainBinding
import com.renlaro.app.ui.main.MainViewModel
import com.renlaro.app.ui.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.activation.support.ObserverFunctionAdapter
import app.data.preferences.SessionPrefs
import timber.log.Timber
import utils.EditTextUtils

@AndroidEntryPoint
class MainActivity : ActivityInjectionBase(3), View.OnClickListener {

    val binding by activityDataBinding<ActivityMainBinding>()
    val mainViewModel: MainViewModel by viewModels()
    private val locationViewModel : LocationViewModel by viewModels()
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Assigned in onCreate; code that may run earlier should check
     * isLandingPagerAdapterInitialized first, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var landingPagerAdapter: LandingPagerAdapter
    val isLandingPagerAdapterInitialized: Boolean get() = ::landingPagerAdapter.isInitialized
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Must be registered while the activity is being constructed; the Activity Result API rejects
     * registration once the activity has reached STARTED.
     */
    private val signInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SignInResultCallback(this, 11)
        )


    override fun onClick(view: View?) {
        when (view) {
            binding.changeLanguage, binding.languageIcon -> {
                // Launched in lifecycleScope, so the language menu coroutine is cancelled if the
                // activity is destroyed.
                lifecycleScope.launch {
                    LanguageMenuCoroutine(this@MainActivity).run()
                }
            }

            binding.facebook -> {
                // Forwards the click to faceBookBtn, which holds the permissions and the callback
                // registered in onCreate, so login runs through the SDK button's own flow.
                binding.faceBookBtn.performClick()
            }

            binding.google -> {
                // googleSignInClient is only assigned in onCreate, which runs before any click can
                // arrive.
                val signInIntent = googleSignInClient.signInIntent
                signInLauncher.launch(signInIntent)
            }

            binding.btnLogin -> {
                startActivity(Intent(this, SignInActivity::class.java))
            }

            binding.btnSignUp -> {
                analytics.logEvent("sign_up_click", Bundle())
                startActivity(Intent(this, SignUpActivity::class.java))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clickListener = this
        EditTextUtils.setStatusBarColor(this, R.color.colorPrimaryActivity, true)
        analytics.logEvent("screen_view", bundleOf("screen_name" to javaClass.simpleName))

        landingPagerAdapter = LandingPagerAdapter(this)
        binding.mainVp.adapter = landingPagerAdapter
        binding.mainIndicator.attachTo(binding.mainVp)


        // Requests email and public_profile; the callback below receives the resulting
        // LoginResult.
        binding.faceBookBtn.setPermissions("email", "public_profile")
        binding.faceBookBtn.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Timber.d("onCancel")
                }

                override fun onError(error: FacebookException) {
                    Timber.e(error, "onError: ")
                }

                override fun onSuccess(result: LoginResult) {
                    // The loading dialog opens before the request starts. Nothing here closes it,
                    // so another path must dismiss it.
                    showLoadingDialog()
                    lifecycleScope.launch {
                        mainViewModel.continueFb(result.accessToken.token)
                    }
                }
            })

        // Built with DEFAULT_SIGN_IN plus requestEmail, so the account chooser also returns the
        // user's email.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // All four observers are tied to this activity's lifecycle, so they stop delivering when
        // it is destroyed.
        mainViewModel.userLiveData.observe(this, ObserverFunctionAdapter(4, MainActivityCallback(this, 2)))
        mainViewModel.error.observe(this, ObserverFunctionAdapter(4, MainActivityCallback(this, 0)))
        mainViewModel.isLoading.observe(this, ObserverFunctionAdapter(4, MainActivityCallback(this, 1)))
        mainViewModel.isGpsStatusOn.observe(this, ObserverFunctionAdapter(4, MainActivityCallback(this, 3)))

        // Only observe the location while no country code has been stored yet
        if (SessionPrefs.preferences.getString("location_iso_country_code", null).isNullOrEmpty()) {
            locationViewModel.location.observe(this, ObserverFunctionAdapter(4, MainActivityCallback(this, 4)))
        }
        // Called after every observer is attached, so the values that load produces have listeners
        // waiting for them.
        mainViewModel.load()
    }

    override fun onStart() {
        super.onStart()
        // Signs out any Google account cached from an earlier run each time the screen becomes
        // visible, so a later Google tap starts a fresh sign-in.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            googleSignInClient.signOut()
        }
    }
}
