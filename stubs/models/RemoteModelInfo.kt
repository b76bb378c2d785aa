// Stands in for ML Kit's remote model record (name, download URL, content hash); ML Kit is not served.
package models

class RemoteModelInfo(val name: String, val url: String, val hash: String)
