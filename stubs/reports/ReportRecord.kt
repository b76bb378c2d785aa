// Stand-in for Facebook SDK's InstrumentData (its file name is internal to facebook-core), so
// app/graph/GraphResponseCallback.kt compiles: the report file's name.
package reports

class ReportRecord(@JvmField val name: String)
