/*
 * Holds one landing page's description text and an integer image value.
 */
package landing

data class LandingPage(val description:String, val image:Int)
