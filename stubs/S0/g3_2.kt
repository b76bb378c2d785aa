// Adapter: S0.g3_2.a, androidx.compose.material3.TopAppBarDefaults under R8's name.
package S0

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object g3_2 {
    @JvmField
    val a = androidx.compose.material3.TopAppBarDefaults
}
