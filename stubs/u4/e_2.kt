// Adapter: u4.e_2 is Lottie's AnimatableValue under its shrunk name: p() its keyframes, q() isStatic.
package u4

interface e_2 {
    fun p(): List<B4.a_2>
    fun q(): Boolean
}
