// Adapter: Ee.f_2 is Hilt's FragmentComponentManager under its shrunk name (e() = generatedComponent(),
// b() = findActivity()).
package Ee

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

class f_2(fragment: Fragment) : FragmentComponentManager(fragment) {
    fun e(): Any = generatedComponent()

    companion object {
        fun b(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
