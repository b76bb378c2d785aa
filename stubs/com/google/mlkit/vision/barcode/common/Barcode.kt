// Stands in for ML Kit's Barcode (ML Kit is not served): a found barcode's format and raw text.
package com.google.mlkit.vision.barcode.common

class Barcode(val format: Int, val rawValue: String?) {
    companion object {
        const val FORMAT_CODE_128 = 1
        const val FORMAT_CODE_39 = 2
        const val FORMAT_CODE_93 = 4
        const val FORMAT_EAN_13 = 32
        const val FORMAT_EAN_8 = 64
        const val FORMAT_ITF = 128
        const val FORMAT_UPC_A = 512
        const val FORMAT_UPC_E = 1024
    }
}
