/*
 * Collects a title and a description for an issue report, checks that neither is empty and hands
 * both to ReportIssueViewModel's onSubmit. Clicks reach onClick through the binding's
 * clickListener, and the activity closes once the view model's status reports success, while its
 * errorMessage and isLoading values drive a toast and the loading dialog.
 */
package com.renlaro.app.ui.helpcenter.reportissue

import melmemex.ActivityInjectionBase
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.renlaro.app.R
import com.renlaro.app.databinding.ActivityReportIssueBinding
import dagger.hilt.android.AndroidEntryPoint
import utils.changeStatusBarColor
import utils.textString
import utils.toast
import com.renlaro.app.ui.activity.viewBinding

@AndroidEntryPoint(AppCompatActivity::class)
class ReportIssueActivity : ActivityInjectionBase(12), View.OnClickListener {

    private val binding by viewBinding<ActivityReportIssueBinding>()
    private val viewModel by viewModels<ReportIssueViewModel>()

    override fun onClick(v: View?) {
        // Only the next button is handled; each empty field gets the required message and each
        // filled one has its error cleared, so a stale error vanishes once the user fills that
        // field. For example, an empty title with a filled description marks only tet and clears
        // tetDesc.
        if (v == binding.btnNext) {
                 if (binding.etTitle.text.isNullOrEmpty() && binding.etDescr.text.isNullOrEmpty()) {
                             binding.tet.showError(getString(R.string.required))
                             binding.tetDesc.showError(getString(R.string.required))
                 } else if (binding.etTitle.text.isNullOrEmpty()) {
                             binding.tet.showError(getString(R.string.required))
                             binding.tetDesc.showError(null)
                 } else if (binding.etDescr.text.isNullOrEmpty()){
                         binding.tet.showError(null)
                         binding.tetDesc.showError(getString(R.string.required))
                 } else {
                   viewModel.onSubmit(binding.etTitle.textString(), binding.etDescr.textString())
                 }
        }
    }

    // Shows the message without an error icon; a null message clears the error.
    private fun TextInputLayout.showError(message: String?) {
        error = message
        errorIconDrawable = null
        // Turning error display off on a null message also removes the space the error text took
        // under the field.
        isErrorEnabled = message != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the activity here is what routes the layout's clicks, btnNext included, to
        // onClick.
        binding.clickListener = this
        changeStatusBarColor(this, R.color.colorPrimary, false)
        binding.issueToolbar.setNavigationOnClickListener { finish() }

        // Only a true status closes the screen; false leaves the form as it is so the user can
        // submit again.
        viewModel.status.observe(this) { success ->
             if (success) {
                 finish()
             }
        }
        viewModel.errorMessage.observe(this) {
              toast(it)
        }
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

    }
}
