// Stands in for a shrunk request passed to a request sink (s3.l1_2).
package app.flow

class W_2(@JvmField val key: Any?)
