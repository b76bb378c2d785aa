package app.ui.common

class MaskedCharSequence(
	@JvmField val source: CharSequence
) : CharSequence {

	override val length: Int
		get() = source.length

	override fun get(index: Int): Char {
		// Always return masked character
		return '∗' // Unicode Character 'ASTERISK OPERATOR' (U+2217)
	}

	override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
		// Return the masked characters of the sub-sequence
		return String(CharArray(endIndex - startIndex) { get(startIndex + it) })
	}
}
