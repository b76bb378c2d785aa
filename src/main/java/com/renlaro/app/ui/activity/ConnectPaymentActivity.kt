/*
 * Hosts the flow for connecting a payment account: onCreate places a BankFragment in the
 * container, and every back route (the system back press and both toolbar back views) goes through
 * handleBackNavigation. That method either steps the bank fragment back to the account step or
 * passes the press on to the back dispatcher.
 */
package com.renlaro.app.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.hobby.BankFragment
import com.renlaro.app.R
import com.renlaro.app.databinding.ActivityConnectPaymentBinding
import app.ui.common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.flutterwave.ConnectPaymentAccountFragment
import utils.EditTextUtils

@AndroidEntryPoint
class ConnectPaymentActivity : BaseActivity() {

    private lateinit var binding : ActivityConnectPaymentBinding

    fun handleBackNavigation() {
        // Only the last fragment in the manager's list is checked, so a BankFragment lying beneath
        // another fragment gets no special handling.
        val topFragment =
            supportFragmentManager.fragments.lastOrNull()

        // Going back from the bank step of the payment flow returns to the account step
        if (topFragment is BankFragment &&
            topFragment.requestCode == 2
        ) {

            topFragment.replaceChildFragment(
                ConnectPaymentAccountFragment(),
                1
            )
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    override fun onBackPressed() {
        handleBackNavigation()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EditTextUtils.setStatusBarColor(this, R.color.color_6, false)
        setCapitalizedTitle(getString(R.string.connect_payment_title))

        // There is no savedInstanceState check, so each creation, recreation included, starts a
        // fresh BankFragment with skipping turned off.
        supportFragmentManager.beginTransaction().replace(R.id.container, BankFragment().apply {
            arguments = bundleOf("bank.SKIP_ALLOWED" to false)
        }).commit()

        binding.tool.ivBack.setOnClickListener { handleBackNavigation() }
        binding.tool.backView.setOnClickListener { handleBackNavigation() }
    }
}
