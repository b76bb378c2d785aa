/*
 * Shows the signed-in user's profile, read from stored preferences, with a read-only email field
 * and a country code picker whose dial code appears in tv_ccp. onCreate wires up the picker and
 * locks the email field. onResume reloads the stored user each time the screen returns. onClick
 * sends taps on the personal info row, the profile image or the edit button to
 * MyPersonalInfoActivity.
 */
package com.renlaro.app.ui.activity

import melmemex.ActivityInjectionBase
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.User
import com.renlaro.app.databinding.ActivityEditProfileBinding
import app.ui.common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.gig.ImageUtils
import app.data.preferences.SessionPrefs
import picker.CountryCustomDialogTextProvider
import utils.EditTextUtils
import viewbinding.ActivityViewBindingDelegate

/**
 * Edit Profile screen.
 *
 * - tv_ccp shows the dial code selected in ccp, or the user's country code once loaded
 */
@AndroidEntryPoint
class EditProfileActivity : ActivityInjectionBase(1), View.OnClickListener {

    private val binding by ActivityViewBindingDelegate(ActivityEditProfileBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.clickListener = this
        EditTextUtils.setStatusBarColor(this, R.color.color_6, false)
        setCapitalizedTitle(getString(R.string.edit_profile))

        /* ---------------- DIAL CODE ---------------- */
        binding.tvCcp.text = String.format("+${binding.ccp.selectedCountryCode}")
        binding.ccp.setCustomDialogTextProvider(CountryCustomDialogTextProvider)
        binding.ccp.setOnCountryChangeListener {
            binding.tvCcp.text = String.format("+${binding.ccp.selectedCountryCode}")
        }

        // The email stays enabled and selectable for copying but cannot take focus or open the
        // keyboard, so it cannot be edited here.
        binding.editEmail.run {
            showSoftInputOnFocus = false
            isEnabled = true
            setTextIsSelectable(true)
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading in onResume picks up changes saved while another screen was on top. With no
        // stored USER the string is null and Gson returns null; malformed JSON removes the stored
        // entry and is treated as no user.
        val user = try {
            Gson().fromJson(SessionPrefs.preferences.getString("USER", null), User::class.java)
        } catch (e: JsonSyntaxException) {
            SessionPrefs.preferences.edit().remove("USER").apply()
            null
        }


        if (user != null) {
            binding.editFName.setText(user.getFullName())
            binding.editEmail.setText(user.email)
            binding.editPhone.setText(user.mobileNumber)
            // This replaces the "+" dial code set in onCreate with the stored countryCode as it
            // is, without adding a "+".
            binding.tvCcp.text = user.countryCode

            // Load Profile Image
            Glide.with(this).load(user.profileImage)
                .placeholder(ImageUtils.createInitialsDrawable(this, user.getFullName()))
                .into(binding.profileImage)
            // The code view is hidden when the user has no mobile number, even though the stored
            // code was just written into it.
            binding.tvCcp.visibility = if(user.mobileNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    override fun onClick(v: View) {
        if (v == binding.personaInfo || v == binding.profileImage || v == binding.editProfile) {
            startActivity(Intent(this, MyPersonalInfoActivity::class.java))
        }
    }
}
