/*
 * Shows an image-upload question with a preview of the first uploaded file. Its image is either
 * sized to fill the rest of the screen (layoutMode 1) or set to a fixed collapsed height. Taps on
 * the image go to a ClickRouter, and validate checks the first uploaded file and shows or hides
 * the error text.
 */
package app.survey.question

import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemImageUploadBinding
import media.MediaFilePicker
import app.clicks.ClickRouter

class ImageUploadQuestion(
    val context: FragmentActivity,
    question: Question,
    val layoutMode: Int,
    getCurrentLocation: () -> Unit,
    val mediaFilePicker: MediaFilePicker,
) : BaseQuestionItem(question, getCurrentLocation) {

    /**
     * Both heights are converted from dp to pixels once, using this device's display density.
     */
    val collapsedHeight = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f, context.resources.displayMetrics)).toInt()
    val expandedHeight = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, context.resources.displayMetrics)).toInt()

    override fun getLayoutId() = R.layout.item_image_upload

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ItemImageUploadBinding
        super.bind(binding, position)
        (getBinding() as ItemImageUploadBinding).apply {
            setData(question)
            setQuestionPos(itemPosition)
            imageQuestionTv.text = titleText

            question.uploadedFiles?.firstOrNull()?.let { file ->
                imageUploadIv.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context)
                    .load(file)
                    .into(imageUploadIv)
            }

            val lp = imageUploadIv.layoutParams
            if (layoutMode == 1) {
                // From API 30 the current window's bounds are used; older versions fall back to
                // the display height in pixels.
                val screenHeight = if (android.os.Build.VERSION.SDK_INT >= 30) {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
                    wm.currentWindowMetrics.bounds.height()
                } else {
                    context.resources.displayMetrics.heightPixels
                }

                // Image height is set once the question text has been laid out
                imageQuestionTv.post(
                    DispatchRunnable(/* target = */ this@ImageUploadQuestion, /* payload = */ lp, /* index = */ screenHeight, /* kind = */ 0),
                )
            } else {
                // Other layout modes use the fixed 170 dp height.
                lp.height = collapsedHeight
                imageUploadIv.layoutParams = lp
            }

            imageUploadIv.setOnClickListener(ClickRouter(this@ImageUploadQuestion, 9))
        }
    }

    override fun validate(): Boolean {
        val file = question.uploadedFiles?.firstOrNull()
        // A mandatory question is invalid with no file or an empty file. An optional one may have
        // no file, but an empty file still fails. The error text is shown exactly when the
        // question is invalid.
        val isInvalid = if (question.mandatory) {
            file == null || file.length() == 0L
        } else {
            file != null && file.length() == 0L
        }
        (getBinding() as ItemImageUploadBinding).imageErrorTv.isVisible = isInvalid
        return !isInvalid
    }
}
