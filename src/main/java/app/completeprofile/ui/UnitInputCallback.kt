/*
 * Forwards the input text unchanged, tagged WEIGHT when discriminator is 0 and HEIGHT_IN for any
 * other value.
 */
package app.completeprofile.ui

class UnitInputCallback(
    private val discriminator: Int,
    private val callback: (UnitField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(input: String) {
        when (discriminator) {
            0 -> callback(UnitField.WEIGHT, input)

            else -> callback(UnitField.HEIGHT_IN, input)
        }
    }
}
