/*
 * Intent initializer that puts the Boolean from as the "from" extra; every kind writes that same
 * extra.
 */
package app.ui.common

import android.content.Intent

class FromExtraIntentInitializer(
	@JvmField val kind: Int,
	@JvmField val from: Boolean,
) : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		when (kind) {
			0 -> intent.putExtra("from", from)
			else -> intent.putExtra("from", from)
		}
	}
}
