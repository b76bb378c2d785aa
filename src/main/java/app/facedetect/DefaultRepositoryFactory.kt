/*
 * Builds a La.a_2 from three things: a new Ja.d_2, the DetectorEngine that the shared
 * FaceDetectorRepository's instances map holds for that object, and the repository's executor.
 */
package app.facedetect

import app.shared.SharedComponent
import detection.DetectorEngine
import detection.FaceDetectorRepository

object DefaultRepositoryFactory : () -> La.a_2 {
    override fun invoke(): La.a_2 {
        return Ja.d_2().run {
            val builder = SharedComponent.getInstance().get(FaceDetectorRepository::class.java) as FaceDetectorRepository
            La.a_2(
                builder.instances[this] as DetectorEngine,
                builder.executor,
                this
            )
        }
    }
}
