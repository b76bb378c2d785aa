// Stands in for CameraX's SurfaceProcessorNode.Out (camera-core is not served): output configs to their surfaces.
package outputs

class OutputMap : HashMap<Any?, Any?>()
