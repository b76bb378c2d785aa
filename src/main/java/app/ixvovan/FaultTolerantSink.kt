/*
 * Wraps a sink so that an IOException from write, flush or close goes to the error callback
 * instead of being thrown. After the first failure, writes are drained. The constructor chooses
 * the callback type through mode: mode 0 still flushes and closes after a failure, and mode 1
 * stops.
 */
package app.ixvovan

import java.io.IOException

import D0.IoErrorCallback

import wh.DataBuffer
import wh.DataSink
import wh.DelegatingSink
import wh.OutputSink

class FaultTolerantSink : DelegatingSink {
    val mode: Int
    val onError: Function<*>
    /**
     * Set before the callback runs, and never cleared once true.
     */
    var failed = false

    constructor(delegate: DataSink, onError: IoErrorCallback) : super(delegate) {
        this.mode = 0
        this.onError = onError
    }

    constructor(delegate: OutputSink, onError: (IOException) -> Unit) : super(delegate) {
        this.mode = 1
        this.onError = onError
    }

    override fun write(source: DataBuffer, byteCount: Long) {
        if (failed) {
            // Consumes byteCount bytes from source without writing them, so the caller's buffer
            // still shrinks; writing 100 bytes after a failure skips 100.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            if (mode == 0) (onError as IoErrorCallback).invoke(e) else (onError as (IOException) -> Unit)(e)
        }
    }

    override fun close() {
        // Mode 0 still tries to close after a failure; mode 1 closes only while nothing has
        // failed.
        if (mode == 0 || !failed) {
            try {
                super.close()
            } catch (e: IOException) {
                failed = true
                if (mode == 0) (onError as IoErrorCallback).invoke(e) else (onError as (IOException) -> Unit)(e)
            }
        }
    }

    override fun flush() {
        if (mode == 0 || !failed) {
            try {
                super.flush()
            } catch (e: IOException) {
                failed = true
                if (mode == 0) (onError as IoErrorCallback).invoke(e) else (onError as (IOException) -> Unit)(e)
            }
        }
    }
}
