// Stands in for OkHttp's DiskLruCache editor callback that a failed cache write reports its IOException to
// (a function type of its own, so app.ixvovan.FaultTolerantSink's two constructors stay apart).
package D0

import java.io.IOException

interface IoErrorCallback : (IOException) -> Unit
