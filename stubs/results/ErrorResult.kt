// Stands in for a library interface that R8 merged into app.sdk.core.ServiceAdapter under a shrunk name; where it
// comes from is not known. Only its class is named (ErrorLogger.onMessage takes one).
package results

class ErrorResult
