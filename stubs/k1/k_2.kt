// Adapter: k1.k_2, androidx.compose.foundation.text.KeyboardOptions under R8's name.
package k1

typealias k_2 = androidx.compose.foundation.text.KeyboardOptions
