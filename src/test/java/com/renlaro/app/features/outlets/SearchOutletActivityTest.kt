package com.renlaro.app.features.outlets

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.preferences.SessionPrefs
import app.data.result.SuccessResult
import app.di.ApplicationComponentImpl
import auth.EmailLogin
import com.renlaro.app.RenlaroApp
import com.renlaro.app.core.data.model.response.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlaro.backend.RenlaroBackend
import java.io.File
import java.time.Duration

// Outlet search and claim: the searched outlet is chosen, its photo uploaded (signed-url + PUT, as the photo picker's
// callback does), and the outlet is claimed with that photo through outlets/request-verification/{id}.
@RunWith(RobolectricTestRunner::class)
class SearchOutletActivityTest {

    @Test
    fun searchedOutletIsClaimedWithItsPhoto() {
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

            val activity = Robolectric.buildActivity(SearchOutletActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity)[SearchOutletViewModel::class.java]
            waitFor { activity.outletsAdapter.itemCount > 0 }
            viewModel.searchOutletRequest.query = "corner"
            activity.outletsAdapter.refresh()
            waitFor { activity.outletsAdapter.itemCount == 1 }
            assertEquals("Corner Shop Yaba", activity.outletsAdapter.snapshot().single()?.outletName)

            val rows = activity.binding.outletsRv
            rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val photo = File(app.cacheDir, "shop.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            viewModel.viewModelScope.launch { viewModel.uploadOutletImage(photo) }

            waitFor { viewModel.claimSuccess.value != null }
            assertEquals(503L, viewModel.claimSuccess.value)
            val requests = backend.requests()
            assertTrue(requests.toString(), requests.any { it.startsWith("PUT upload/") })
            assertTrue(requests.toString(), "POST outlets/request-verification/503 ${user.accessToken}" in requests)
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
