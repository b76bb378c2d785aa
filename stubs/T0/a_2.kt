// Stands in for kotlinx.coroutines' ChildCancelledException (internal in kotlinx-coroutines-core) under its shrunk
// name: the cause a latest-value flow cancels the previous value's work with.
package T0

import java.util.concurrent.CancellationException

class a_2 : CancellationException("Child of the scoped flow was cancelled")
