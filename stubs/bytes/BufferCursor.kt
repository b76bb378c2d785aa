// Adapter: okio's Buffer.UnsafeCursor under its renamed name.
package bytes

typealias BufferCursor = okio.Buffer.UnsafeCursor
