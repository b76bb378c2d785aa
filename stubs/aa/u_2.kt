// Adapter: aa.u_2.u(value) is URL form encoding (UTF-8) of a query key or value.
package aa

import java.net.URLEncoder

object u_2 {
    @JvmStatic
    fun u(value: String): String = URLEncoder.encode(value, "UTF-8")
}
