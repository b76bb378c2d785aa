/*
 * A single Runnable that performs one of several deferred actions, chosen by kind; target, index
 * and payload have a different type and meaning for each kind. The secondary constructor takes
 * payload before index, so callers can pass them in either order. The actions cover resizing an
 * upload image, storing a picked file, delivering activity results or intent-sender failures,
 * forwarding to a Dispatcher, and relaying camera or listener callbacks.
 */
package app.survey.question

import activityresult.ResultRegistry
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import app.dispatch2.DispatchRequest
import app.dispatch2.Dispatcher
import app.ui.CompositeHelper
import camera.CaptureHolder
import camera.StateHolder
import com.renlaro.app.databinding.ItemImageUploadBinding
import java.io.File
import java.io.Serializable
import listeners.ListenerHolder
import resultcallback.ActivityResultCallback
import resultcallback.RegistryInfo
import results.ResultListener

class DispatchRunnable(val target: Any?, val index: Int, val payload: Any?, val kind: Int) : Runnable {

    constructor(target: Any?, payload: Any?, index: Int, kind: Int) : this(target, index, payload, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as ImageUploadQuestion
                val i1 = index
                val captionHeight = (owner.getBinding() as ItemImageUploadBinding).imageQuestionTv.height
                // index holds the screen height. Example: screen 2000 px, caption 100 px and
                // expandedHeight 750 px give an image 1150 px tall. This only works once the
                // caption has been laid out.
                val newHeight = i1 - captionHeight - owner.expandedHeight
                val lp = payload as ViewGroup.LayoutParams
                lp.height = newHeight
                (owner.getBinding() as ItemImageUploadBinding).imageUploadIv.setLayoutParams(lp)
            }
            1 -> {
                val owner = payload as QuestionAnswerItem
                val path = target as String?
                if (path != null) {
                    val f = File(path)
                    // The file list changes only when the path is non-null, the file exists and
                    // index is within uploadedFiles; otherwise nothing happens.
                    if (f.exists()) {
                        val idx = index
                        QuestionAnswerItem.updateMediaSelection(owner, idx, false)
                        val files = owner.question.uploadedFiles
                        if (files != null && idx < files.size) {
                            files[idx] = f
                        }
                    }
                }
            }
            2 -> {
                val data = (payload as ActivityResultContract.SynchronousResult<*>).value as Serializable
                val registry = target as ResultRegistry
                val key = registry.keyByCode.get(index) as String?
                if (key != null) {
                    val info = registry.infos.get(key) as RegistryInfo?
                    val callback = info?.callback
                    // With no callback registered, the result is parked in results and dropped
                    // from pendingResults. Otherwise it is delivered only while the key is still
                    // in launched, and removing the key there means it is delivered once.
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.results.put(key, data)
                    } else if (registry.launched.remove(key)) {
                        (callback as ActivityResultCallback).onActivityResult(data)
                    }
                }
            }
            3 -> {
                // Wraps the SendIntentException in a fill-in Intent and dispatches it with result
                // code 0, which is Activity.RESULT_CANCELED.
                val fillIn = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException)
                (target as ResultRegistry).dispatchResult(index, 0, fillIn)
            }
            4 -> (target as Dispatcher).dispatchHelper(index, payload as CompositeHelper)
            5 -> (target as Dispatcher).dispatchRequest(index, payload as DispatchRequest)
            // index is passed on as the capture sequence id here and as the camera error code in
            // the next branch.
            6 -> ((target as CaptureHolder).callback as CameraCaptureSession.CaptureCallback)
                .onCaptureSequenceAborted(payload as CameraCaptureSession, index)
            7 -> ((target as StateHolder).callback as CameraDevice.StateCallback).onError(payload as CameraDevice, index)
            else -> ((target as ListenerHolder).listener as ResultListener).onResult(index, payload as Serializable)
        }
    }
}
