package app.outlets.directed

import android.content.Intent
import android.os.Looper
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.google.gson.Gson
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.LoginResponse
import com.renlaro.app.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.time.Duration

// The directed outlets list of gig 3 (Ada is ~100 m from Mama Put Kiosk, km from the others): only an outlet within
// the distance limit (Remote Config max_outlet_distance) starts the survey; a farther one shows the way there.
@RunWith(RobolectricTestRunner::class)
class DirectedOutletsFragmentTest {

    @Test
    fun onlyOutletsWithinTheDistanceLimitStartTheSurvey() {
        val backend = RenlaroBackend()
        backend.start()
        try {
            System.setProperty("renlaro.base_url", backend.url())
            val app = RuntimeEnvironment.getApplication() as RenlaroApp
            val repository = ApplicationComponentImpl.createRemoteRepository(app.component)
            val login = await { EmailLogin(repository).loginWithEmail("ada@example.com", "Password1!") }
            SessionPrefs.saveLoginToken(((login as SuccessResult<*>).data as LoginResponse).user.accessToken)

            val host = Intent().putExtra("com.renlaro.app.extras.SURVEY", Gson().fromJson("""{"survey_id": 3, "survey_task": {}}""", Gig::class.java))
            val activity = Robolectric.buildActivity(SplashActivity::class.java, host).setup().get()
            val fragment = DirectedOutletsFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitFor { fragment.adapter.itemCount == 3 }
            assertEquals(3, fragment.adapter.itemCount)
            while (shadowOf(app).nextStartedActivity != null) Unit

            val rows = fragment.binding.directedOutletRv
            rows.measure(0, 0); rows.layout(0, 0, 1080, 4000)
            val near = rows.findViewHolderForAdapterPosition(0) as QuestionTextWatcher
            val far = rows.findViewHolderForAdapterPosition(1) as QuestionTextWatcher
            assertEquals("Mama Put Kiosk", near.binding.outlet?.outletName)

            near.binding.actionBtn.performClick()
            val survey = shadowOf(app).nextStartedActivity
            assertEquals("com.renlaro.app.actions.OPEN_SURVEY_QUESTIONS", survey.action)
            assertEquals(501L, survey.extras?.get("com.renlaro.app.extras.OUTLET_LOCATION_ENTITY_ID"))

            far.binding.actionBtn.performClick()
            val directions = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, directions.action)
            assertEquals("www.google.com", directions.data?.host)
        } finally {
            backend.stop()
        }
    }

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
