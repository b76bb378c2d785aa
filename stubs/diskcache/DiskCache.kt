// Renamed okhttp name: diskcache.DiskCache is okhttp3.internal.cache.DiskLruCache; hasJournalErrors is its
// private flag of the same name, reached through reflection.
package diskcache

import okhttp3.internal.cache.DiskLruCache

var DiskLruCache.hasJournalErrors: Boolean
    get() = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.getBoolean(this)
    set(value) = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(this, value)
