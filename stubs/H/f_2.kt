// Adapter: H.f_2.u(index, input) is commonmark's Escaping check: the char at index is an escapable ASCII punctuation.
package H

object f_2 {
    private const val ESCAPABLE = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"

    @JvmStatic
    fun u(index: Int, input: CharSequence): Boolean = index < input.length && ESCAPABLE.indexOf(input[index]) >= 0
}
