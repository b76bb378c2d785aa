/*
 * isFaceAligned checks the face_detector_enabled flag, loads the Uri as an InputImage, awaits
 * detectFaces and judges the head angles of a lone face. detectFaces suspends until the task's
 * success listener resumes it with the face list through ResumeCallback, or until its failure
 * listener fires. The detector is built by DefaultRepositoryFactory on first use.
 */
package app.facedetect

import com.google.mlkit.vision.common.InputImage
import android.content.Context
import android.net.Uri
import app.holder.TaskCallback
import app.utils.getFirebaseInstance
import face.FaceResult
import kotlinx.coroutines.suspendCancellableCoroutine
import Ha.a
import app.reporting.ErrorReporter

class FaceAlignmentChecker(private val context: Context) {
    private val detector by lazy {
        DefaultRepositoryFactory()
    }

    suspend fun isFaceAligned(uri: Uri): Boolean {
        // With the flag off, every image counts as aligned.
        if (!getFirebaseInstance().getBoolean("face_detector_enabled"))
            return true
        val faces = try {
            val image = InputImage.a(context, uri)
            detectFaces(image)
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            return true
        }

        return try {
            if (faces.isNullOrEmpty() || faces.size > 1) return false
            val face = faces[0]

            // Example: pitch 15 with yaw -25 gives false, while pitch 20 with yaw -20 gives true
            // because the ranges are inclusive.
            val tolerance = 20.0f

            // Both head angles must lie within the tolerance
            val isCentered =
                face.pitch in -tolerance..tolerance
            val isFacingForward =
                face.yaw in -tolerance..tolerance

            isCentered && isFacingForward
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(e)
            true
        }
    }

    suspend fun detectFaces(image: InputImage): List<FaceResult>? {
        return suspendCancellableCoroutine { continuation ->
            detector.p(image)
                .addOnSuccessListener(ResumeCallback(continuation, 0)::invoke)
                .addOnFailureListener(TaskCallback(continuation, 12))
        }
    }
}
