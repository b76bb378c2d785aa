/*
 * Lets the user delete their account only after typing a confirmation word, then restarts the app
 * at the splash screen. Typing in the field enables the delete button, and the button asks the
 * view model to delete. The screen then reacts to the view model's error, loading and success
 * LiveData.
 */
package com.renlaro.app.features.deleteprofile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.renlaro.app.features.deleteprofile.databinding.ActivityDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import app.base.BaseActivity
import com.renlaro.app.ui.splash.SplashActivity
import com.renlaro.app.ui.activity.viewBinding

@AndroidEntryPoint
class DeleteAccountActivity : BaseActivity() {

    val binding by viewBinding<ActivityDeleteAccountBinding>()
    val viewModel by viewModels<DeleteAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.confirmDeleteEdt.addTextChangedListener {
            // The button is enabled only while the text equals "delete" ignoring case, so "DELETE"
            // also counts, while extra spaces or any other text disable it.
            binding.btnDelete.isEnabled = it.toString().equals("delete", true)
        }

        binding.btnDelete.setOnClickListener {
            viewModel.deleteAccount()
        }

        viewModel.mutableError.observe(this@DeleteAccountActivity) {
            if (it.isNotBlank()) {
                showSnackBar(binding.root, it)
            }
        }
        viewModel.mutableLoading.observe(this@DeleteAccountActivity) {
            binding.btnDelete.toggle(it)
        }
        viewModel.mutableSuccess.observe(this@DeleteAccountActivity) {
            if (it) {
                // finishAffinity closes this screen and the activities below it in the task before
                // the splash screen starts with the deletion flag set.
                finishAffinity()
                launchActivity(SplashActivity::class.java) {
                    putExtra(SplashActivity.IS_DELETE_ACCOUNT, true)
                }
            }
        }
    }
}
