/*
 * Password transformation whose mode 0 shows each character as ∗ at the source's length; other
 * modes return the text as-is, and a null source throws in every mode.
 */
package app.ui.common

import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskingTransformationMethod(
	@JvmField val mode: Int
) : PasswordTransformationMethod() {

	override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
		return when (mode) {
			0 -> {
				val text = source!!
				view!!
				MaskedCharSequence(text)
			}
			else -> source!!
		}
	}
}
