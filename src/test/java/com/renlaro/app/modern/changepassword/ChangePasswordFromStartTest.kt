/*
 * Changes the password from the You tab, once with the right current password and once with a
 * wrong one. JUnit creates a new instance for each test, so each test gets its own FromStart from
 * the property initializer, and @After stops it. The form's three fields are filled by index:
 * current password, new password, then its confirmation.
 */
package com.renlaro.app.modern.changepassword

import com.renlaro.app.FromStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// Job 10 from the start: log in → the You tab → "Change password" → the form → POST user/change-password.
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFromStartTest {

    private val s = FromStart().start()

    @After
    fun stop() = s.stop()

    @Test
    fun changePasswordFromTheYouTab() {
        s.logIn()
        s.click("You")
        s.click("Change password")
        s.type(0, "Password1!")
        s.type(1, "Changed123!")
        s.type(2, "Changed123!")
        s.click("Save")
        s.see("api_messages.success.PASSWORD_CHANGED") // the server's message
        assertTrue(s.backend.requests().toString(), s.backend.requests().any { it.startsWith("POST user/change-password") })
    }

    @Test
    fun wrongCurrentPasswordIsRefusedWithTheServersMessage() {
        s.logIn()
        s.click("You")
        s.click("Change password")
        s.type(0, "NotMine1!")
        s.type(1, "Changed123!")
        s.type(2, "Changed123!")
        s.click("Save")
        // The refusal appears only as a toast, so the test polls the latest toast text rather than
        // the screen.
        assertTrue(s.waitFor { ShadowToast.getTextOfLatestToast() == "api_messages.error.INCORRECT_OLD_PASSWORD" })
        assertTrue(s.texts().none { it == "api_messages.success.PASSWORD_CHANGED" })
    }
}
