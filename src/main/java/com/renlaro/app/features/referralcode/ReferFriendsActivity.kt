/*
 * Shows the refer-friends screen: the toolbar's navigation button closes the activity, a
 * lifecycle-scoped coroutine asks the view model to start loading, and each value posted to the
 * view model's referral-code live data is passed to a new SplashMultiLambda built with this
 * activity.
 */
package com.renlaro.app.features.referralcode

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renlaro.app.features.referralcode.databinding.ActivityReferFriendsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.base.BaseActivity
import app.splash.callbacks.SplashMultiLambda
import viewbinding.ActivityViewBindingDelegate

@AndroidEntryPoint
class ReferFriendsActivity : BaseActivity() {

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    val binding by ActivityViewBindingDelegate(ActivityReferFriendsBinding::class.java, this)

    private val viewModel: ReferFriendsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The coroutine is tied to the activity's lifecycle, so the load is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            viewModel.initLoadAction()
        }

        // With the activity as owner, values arrive only while it is at least started.
        viewModel.referralCodeLiveData.observe(this){
            SplashMultiLambda(this, 10).invoke(it)
        }
    }
}
