/*
 * Header-icon listener from setCapitalizedTitle (kind 0 menu, 1 notifications); every kind calls
 * activity.b().d().
 */
package app.ui.common

import android.view.View

class ClickActionListener(
	@JvmField val activity: BaseActivity,
	@JvmField val kind: Int,
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (kind) {
			0 -> activity.b().d()
			else -> activity.b().d()
		}
	}
}
