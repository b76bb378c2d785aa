// Stand-ins for CameraX's CameraInternal (the camera an output is bound to) and gRPC's InsightBuilder (collects
// diagnostic parts, joined into one text); neither library is served.
package cameracore

interface CameraHandle

class TextCollector(private val kind: Int) {
    private val parts = ArrayList<String>()

    fun append(part: Any?): TextCollector {
        parts.add(part.toString())
        return this
    }

    fun appendKeyValue(key: String, value: Any?): TextCollector = append("$key=$value")

    override fun toString(): String = parts.joinToString(", ", "[", "]")
}
