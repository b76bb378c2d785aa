/*
 * Builds SplashActivity under Robolectric and takes its generated component as a
 * ViewModelComponent. It then asks the activity's ViewModelProvider for every class name that
 * component lists. The failure message names each class that could not be built.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renlaro.app.ui.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The DI as an activity reaches it: its view-model factory builds every view model that the component names. */
@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {

    @Test
    fun factoryBuildsEveryNamedViewModel() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val component = activity.generatedComponent() as ViewModelComponent
        val provider = ViewModelProvider(activity)
        val failed = component.viewModelClassNames().filterNot { name -> built(provider, name) }
        assertTrue("not built: $failed", failed.isEmpty())
    }

    private fun built(provider: ViewModelProvider, name: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<ViewModel>
        // The class name is the provider key. A creation exception, or an instance of another
        // type, counts as not built instead of ending the loop, so every failure is reported
        // together.
        return runCatching { type.isInstance(provider[name, type]) }.getOrDefault(false)
    }
}
