// Stand-in for the stream source app/core/LongBitSet's kind 3 reads with a 256 KiB limit (a shrunk name that matches
// no served class; nothing is called on it).
package app.source

interface ReadableSource
