// Adapter: okhttp's RealCall under the shrunk name; canceled hands on to its isCanceled().
package httpcall

import okhttp3.internal.connection.RealCall

val RealCall.canceled: Boolean get() = isCanceled()
