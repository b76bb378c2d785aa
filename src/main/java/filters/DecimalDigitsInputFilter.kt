package filters

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take at most [maxDecimals] digits after the decimal point. */
class DecimalDigitsInputFilter(private val maxDecimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val dot = result.indexOf('.')
        if (dot >= 0) {
            if (maxDecimals <= 0 || result.length - dot - 1 > maxDecimals || result.indexOf('.', dot + 1) >= 0) return ""
        }
        return null
    }
}
