/*
 * An immutable value pairing a display name with an image resource id.
 */
package landing

data class ProfileItem(val name: String, val imageRes: Int)
