// Adapter: S0.V2_2.a, androidx.compose.material3.TextFieldDefaults under R8's name.
package S0

object V2_2 {
    @JvmField
    val a = androidx.compose.material3.TextFieldDefaults
}
