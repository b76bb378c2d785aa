// Adapter: app.graph.CrashReport is the Facebook SDK's InstrumentData (com.facebook.android:facebook-core).
package app.graph

typealias CrashReport = com.facebook.internal.instrument.InstrumentData
