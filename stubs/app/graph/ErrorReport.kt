// Stand-in for Facebook SDK's ErrorReportData (its file name is internal to facebook-core), so
// app/graph/GraphResponseCallback.kt compiles: the report file's name.
package app.graph

class ErrorReport(@JvmField val name: String)
