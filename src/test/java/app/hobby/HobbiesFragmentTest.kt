package app.hobby

import android.os.Looper
import android.view.View
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renlaro.app.R
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.activity.EditProfileActivity
import com.renlaro.app.ui.activity.MyPersonalInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renlaro.backend.RenlaroBackend
import java.time.Duration

// Personal-info wizard, hobbies step (reached from edit profile): fewer than 5 hobbies are refused, 5 are saved with
// user/update-profile and kept as the stored user's hobbies; skipping moves the wizard on to the ethnicity step.
@RunWith(RobolectricTestRunner::class)
class HobbiesFragmentTest {

    @Test
    fun fiveHobbiesAreNeededAndSaved() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            val user = ((login as SuccessResult<*>).data as LoginResponse).user
            SessionPrefs.saveUser(user)
            SessionPrefs.saveLoginToken(user.accessToken)
            SessionPrefs.setLoggedIn(true)

            val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
            edit.findViewById<View>(R.id.personaInfo)!!.performClick()
            val open = shadowOf(app).nextStartedActivity
            assertEquals(MyPersonalInfoActivity::class.java.name, open.component?.className)
            open.putExtra("com.renlaro.app.extras.PERSONAL_INFO_PAGE", 2)
            val wizard = Robolectric.buildActivity(MyPersonalInfoActivity::class.java, open).setup().get()
            waitFor { hobbies(wizard)?.view?.findViewById<ChipGroup>(R.id.chip_group)?.childCount == 7 }
            val step = hobbies(wizard)!!.requireView()
            val chips = step.findViewById<ChipGroup>(R.id.chip_group)!!
            assertTrue(backend.requests().toString(), "POST dropdown-options ${user.accessToken}" in backend.requests())

            (0 until 4).forEach { (chips.getChildAt(it) as Chip).isChecked = true }
            step.findViewById<View>(R.id.btn_next)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(app.getString(R.string.hobby_selection_requirement_msg), ShadowToast.getTextOfLatestToast())
            assertFalse("POST user/update-profile ${user.accessToken}" in backend.requests())

            (chips.getChildAt(4) as Chip).isChecked = true
            step.findViewById<View>(R.id.btn_next)!!.performClick()
            waitFor { SessionPrefs.getUser()?.getHobbyIds()?.size == 5 }
            assertTrue(backend.requests().toString(), "POST user/update-profile ${user.accessToken}" in backend.requests())
            assertEquals(listOf(1, 2, 3, 4, 5), SessionPrefs.getUser()?.getHobbyIds())

            step.findViewById<View>(R.id.btn_skip)!!.performClick()
            waitFor { wizard.binding.viewpager.currentItem == 3 }
            assertEquals(3, wizard.binding.viewpager.currentItem)
        } finally {
            backend.stop()
        }
    }

    private fun hobbies(wizard: MyPersonalInfoActivity) =
        wizard.supportFragmentManager.fragments.filterIsInstance<HobbiesFragment>().firstOrNull()

    private fun <T> await(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
