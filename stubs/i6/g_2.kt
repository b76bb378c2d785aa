// Stands in for i6.g_2, the obfuscated name of Kotlin's text functions: y is Char.titlecase().
package i6

object g_2 {
    @JvmStatic
    fun y(char: Char): String = char.titlecase()
}
