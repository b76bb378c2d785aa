/*
 * Base for the app's screens: it applies the locale to the base context, clears the status bar
 * colour and builds an ActivityHelper in onCreate. Subclasses use it to finish log-in, open OTP
 * verification, wire the header and show alerts. View-model output goes to handleResult and
 * handleError, which drive the loading dialog and messages or, on Unit, call markLoggedIn.
 */
package app.ui.common

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.data.preferences.SessionPrefs
import app.ui2.OtpIntentInitializer
import callbacks.CompleteListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.renlaro.app.R
import com.renlaro.app.modern.main.ModernMainActivity
import com.renlaro.app.ui.otp.OtpVerificationActivity
import app.base.BaseActivity as CoreActivity
import helper.ActivityHelper
import app.utils.applyLocaleContext
import app.remote.k_2
import app.core.AlertDialogBuilder

abstract class BaseActivity : CoreActivity() {
	/**
	 * IsLoginPref is saved with apply() before the main screen opens; finishAffinity then closes
	 * this screen and those below it in the task, so Back cannot return to log-in.
	 */
	fun markLoggedIn() {
		with(SessionPrefs.preferences.edit()) {
			putBoolean("IsLoginPref", true)
			apply()
		}
		startActivity(Intent(this@BaseActivity, ModernMainActivity::class.java))
		finishAffinity()
	}

	fun openOtpVerification(
		email: String,
		phoneNumber: String,
		showEmail: Boolean,
		showPhone: Boolean,
	) {
		val intent = Intent(this, OtpVerificationActivity::class.java)
		OtpIntentInitializer(email, phoneNumber, showEmail, showPhone).invoke(intent)
		// The outcome comes back to onActivityResult with requestCode 1010.
		startActivityForResult(intent, 1010)
	}

	fun setPasswordToggleIcon(textInputLayout: TextInputLayout, @DrawableRes iconRes: Int) {
		textInputLayout.setPasswordVisibilityToggleDrawable(v2.a_2.getDrawable(this, iconRes))
	}

	fun setCapitalizedTitle(title: String) {
		findViewById<ImageView>(R.id.menu_icon)?.setOnClickListener(
			ClickActionListener(
				this,
				0
			)
		)
		findViewById<View>(R.id.notification_icon_item)?.setOnClickListener(
			ClickActionListener(
				this,
				1
			)
		)
		// Views missing from the layout are skipped. The first character passes through i6.g_2.y
		// and the rest is kept; an empty title is set as-is, since title[0] would throw.
		findViewById<TextView>(R.id.title)?.let {
			it.text = if (title.isNotEmpty()) {
				i6.g_2.y(title[0]) + title.substring(1)
			} else {
				title
			}
		}
	}

	// What the legacy screens' view models post: an error message; a loading flag, a message or a finished log-in
	fun handleError(message: Any?) {
		dismissLoadingDialog()
		(message as? String)?.takeIf { it.isNotEmpty() }?.let { showLocalizedMessage(it) }
	}

	fun handleResult(result: Any?) {
		// true shows and false dismisses the loading dialog, a String is shown, and Unit finishes
		// log-in; any other value, null included, is ignored.
		when (result) {
			is Boolean -> if (result) showLoadingDialog() else dismissLoadingDialog()
			is String -> showLocalizedMessage(result)
			is Unit -> markLoggedIn()
		}
	}

	fun showProgress(context: Context) = showLoadingDialog()

	fun hideProgress() = dismissLoadingDialog()

	class Alert(var message: String? = null)

	fun alert(init: Alert.() -> Unit) {
		val builder = AlertDialogBuilder(this)
		builder.setTitle(R.string.app_name)
		builder.setMessage(Alert().apply(init).message)
		builder.setPositiveButton(2131886238, null)
		builder.show()
	}

	final override fun attachBaseContext(newBase: Context?) {
		newBase?.let { context -> super.attachBaseContext(ContextWrapper(context.applyLocaleContext())) }
	}

	/**
	 * Set in onCreate(Bundle); reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var helper : ActivityHelper

	final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
		super.onCreate(savedInstanceState, persistentState)
		k_2.I(window, false)
		window?.statusBarColor = Color.TRANSPARENT
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		helper = ActivityHelper(this)
	}

	companion object {
		@JvmStatic
		fun initPushToken() {
			// If the isUITest system property is "true", a fixed token is stored and Firebase is
			// not called; a missing property takes the Firebase path, whose result goes to
			// CompleteListener(15).
			if (System.getProperty("isUITest") == "true") {
				SessionPrefs.preferences.edit().apply {
					putString("PushToken", "YOUR_TEST_PUSH_TOKEN")
				}.apply()
			} else
				FirebaseMessaging.d().g().addOnCompleteListener(CompleteListener(15))
		}
	}

}
