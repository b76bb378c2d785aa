// Stands in for CameraX's ImageCaptureException under a second shrunk name; it is the same stand-in as
// app.dispatch.CaptureException (CameraX is not on the classpath).
package app.dispatch

typealias ImageProxy = CaptureException
