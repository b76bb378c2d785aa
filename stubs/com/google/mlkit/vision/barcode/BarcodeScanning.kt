// Stands in for ML Kit's barcode scanning client (ML Kit is not served). There is no decoder here: a scanner finds the
// barcodes a caller has put on the frame's bitmap with BarcodeScanning.mark (of the allowed formats), none otherwise.
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import java.util.Collections
import java.util.WeakHashMap

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {
    class Builder {
        private var formats: Set<Int> = emptySet()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = setOf(format) + moreFormats.toSet()
            return this
        }

        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}

interface BarcodeScanner : Detector<List<Barcode>>

object BarcodeScanning {
    private val marks: MutableMap<Bitmap, List<Barcode>> = Collections.synchronizedMap(WeakHashMap())

    /** Records that [bitmap] shows [barcodes]. */
    @JvmStatic
    fun mark(bitmap: Bitmap, barcodes: List<Barcode>) {
        marks[bitmap] = barcodes
    }

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        private var closed = false

        override fun detect(image: InputImage): List<Barcode> {
            check(!closed) { "This detector is already closed!" }
            val found = image.bitmap?.let { marks[it] }.orEmpty()
            return found.filter { options.formats.isEmpty() || it.format in options.formats }
        }

        override fun close() {
            closed = true
        }
    }
}
