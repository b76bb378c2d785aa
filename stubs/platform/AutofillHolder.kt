// Stand-in for compose-ui's Android autofill holder (merged by R8 into the app's lambdas): the view that asks for
// autofill, the platform AutofillManager (got lazily) and the bounds rectangle it reuses.
package platform

import android.graphics.Rect
import android.view.View

class AutofillHolder(@JvmField val view: View, @JvmField val manager: Lazy<Any?>, @JvmField val rect: Rect = Rect())
