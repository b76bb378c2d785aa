// Stands in for compose-foundation's TextSubstitutionValue (internal in the library) under its shrunk name: the
// original text (a), its substitution (b) and whether the substitution is shown (c).
package N0

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val a: AnnotatedString, @JvmField val b: AnnotatedString, @JvmField val c: Boolean)
