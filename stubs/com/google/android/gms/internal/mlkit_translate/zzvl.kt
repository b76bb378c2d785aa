// Stands in for ML Kit translate's internal registry of logging clients zzvl (ML Kit is not served): zzb(name) gives
// the one client of that library.
package com.google.android.gms.internal.mlkit_translate

import java.util.concurrent.ConcurrentHashMap

object zzvl {
    private val clients = ConcurrentHashMap<String, zzuy>()

    @JvmStatic
    fun zzb(libraryName: String): zzuy = clients.getOrPut(libraryName) { zzuy(libraryName) }
}
