// Adapters: the okio types under shrunk names (DataSink and OutputSink are Sink, DelegatingSink is ForwardingSink,
// DataBuffer is Buffer).
package wh

typealias DataSink = okio.Sink
typealias OutputSink = okio.Sink
typealias DelegatingSink = okio.ForwardingSink
typealias DataBuffer = okio.Buffer
