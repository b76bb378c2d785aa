// Stands in for the video compressor's holder of its running job (cancelled when the video being compressed is
// removed).
package app.kotlin.coroutines

import kotlinx.coroutines.Job

object ActiveTask {
    @JvmField
    var job: Job? = null
}
