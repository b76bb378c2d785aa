// Stand-ins for okhttp's certificate pinning pieces under their shrunk names: k_2 a pinner whose b cleans a
// certificate chain for a host (h), v_2 a handshake (a = peer certificates), a_2 an address (h.d = host name).
package hh

import java.security.cert.Certificate

fun interface ChainCleaner {
    fun h(hostname: String, chain: List<*>): List<*>
}

class k_2(@JvmField val b: ChainCleaner?)

class v_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

class HostUrl(@JvmField val d: String)

class a_2(host: String) {
    @JvmField
    val h = HostUrl(host)
}
