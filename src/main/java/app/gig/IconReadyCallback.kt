package app.gig

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Glide target of [ImageUtils.resizeImage]: hands the resized bitmap of [file] on to [continuation] (with the file),
 * or null when Glide could not load it.
 */
class IconReadyCallback(
    private val context: Context,
    private val file: File,
    private val continuation: CancellableContinuation<Pair<Bitmap, File>?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (continuation.isActive) continuation.resume(Pair(resource, file))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
