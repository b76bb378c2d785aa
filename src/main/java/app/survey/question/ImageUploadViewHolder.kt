package app.survey.question

import androidx.fragment.app.FragmentActivity
import androidx.databinding.ViewDataBinding
import app.clicks.ClickRouter
import app.ui.compose.DispatchingLambda
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemAnswerMultipleImagesUploadBinding
import media.MediaFilePicker

/**
 * A photo question that takes several images: the photos picked so far are listed as thumbnails under the question
 * and make its answer.
 */
class ImageUploadViewHolder(
    val context: FragmentActivity,
    question: Question,
    getCurrentLocation: () -> Any?,
) : BaseQuestionItem(question, getCurrentLocation) {

    /** Thumbnails of the picked photos; a click on one removes it from the question. */
    val imagesAdapter = MediaUploadAdapter(DispatchingLambda(this, 6))

    /** The hosting screen's gallery picker that adds photos to this question; none until the screen gives one. */
    var picker: MediaFilePicker? = null

    /** The photo checks a picked photo passes before it is taken (the question's metadata filters). */
    @Suppress("UNCHECKED_CAST")
    val filterPipeline = lazy(LazyDependency(this, 1) as () -> app.filter.FilterPipeline)

    override fun getLayoutId(): Int = R.layout.item_answer_multiple_images_upload

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        super.bind(viewBinding, position)
        (viewBinding as ItemAnswerMultipleImagesUploadBinding).apply {
            setQuestionPos(itemPosition)
            multipleImagesTitleTv.text = getTitleText()
            multipleImagesRv.adapter = imagesAdapter
            takePhotoBtn.setOnClickListener(ClickRouter(this@ImageUploadViewHolder, 10))
        }
        refreshFiles()
    }

    /** Shows the question's current photos. */
    fun refreshFiles() {
        val files = question.uploadedFiles.orEmpty().toList()
        imagesAdapter.differ.submitList(files)
        if (isBound) (binding as ItemAnswerMultipleImagesUploadBinding).setImageSize(files.size)
    }

    /** Makes the picked photos the question's answer and notes when it was answered. */
    fun updateAnswer() {
        val files = question.uploadedFiles
        question.ans = if (files.isNullOrEmpty()) null else files.toList()
        recordEndMetadata()
    }

    override fun validate(): Boolean {
        val count = question.uploadedFiles?.size ?: 0
        val isInvalid = question.mandatory && count == 0
        if (isBound) {
            val layout = (binding as ItemAnswerMultipleImagesUploadBinding).answerInputLayout
            layout.isErrorEnabled = isInvalid
            layout.error = if (isInvalid) context.getString(R.string.error_field_required) else null
        }
        return !isInvalid
    }
}
