// Stands in for the Facebook SDK's bytes-to-hex helper (AppEventUtility.bytesToHex) used for MD5 checksums.
package encoding

object HexDump {
    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(Character.forDigit((b.toInt() shr 4) and 0xF, 16))
            sb.append(Character.forDigit(b.toInt() and 0xF, 16))
        }
        return sb.toString()
    }
}
