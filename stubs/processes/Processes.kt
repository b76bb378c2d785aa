// Stands in for Firebase Sessions' ProcessDetailsProvider process-name lookup on old Android versions: the name of
// this process read from /proc/self/cmdline.
package processes

import java.io.File

fun currentProcessName(): String? =
    runCatching { File("/proc/self/cmdline").readText().trimEnd('\u0000').substringBefore('\u0000') }.getOrNull()
