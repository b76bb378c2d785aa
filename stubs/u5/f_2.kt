// Adapter: u5.f_2.r is Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under its shrunk name.
package u5

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

object f_2 {
    fun r(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
