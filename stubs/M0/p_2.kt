// Stands in for Compose's InputMethodManagerImpl (internal): b is its view, x() the platform input method manager.
package M0

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class p_2(@JvmField val b: View) {
    fun x(): InputMethodManager = b.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
