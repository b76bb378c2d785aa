package app.survey.question

import androidx.fragment.app.FragmentActivity
import androidx.databinding.ViewDataBinding
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.databinding.ItemFileUploadBinding
import java.io.File
import media.MediaFilePicker

/** A question answered with one file (document or video): the picked file's name shows under the question. */
class FileUploadItem(
    val context: FragmentActivity,
    question: Question,
    getCurrentLocation: () -> Any?,
    /** Picks the file from the device; FileUploadClickListener launches it. */
    val launcher: MediaFilePicker,
) : BaseQuestionItem(question, getCurrentLocation) {

    /** The file picked for this question, if any. */
    var selectedFile: File? = null

    override fun getLayoutId(): Int = R.layout.item_file_upload

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        super.bind(viewBinding, position)
        (viewBinding as ItemFileUploadBinding).fileQuestionTv.text = titleText
        viewBinding.fileName.text = question.uploadedFiles?.firstOrNull()?.name.orEmpty()
        viewBinding.btnSelectFile.setOnClickListener(FileUploadClickListener(this, 2))
        viewBinding.fileName.setOnClickListener(FileUploadClickListener(this, 0))
    }

    /** Checks the answer again and shows or clears the error. */
    fun updateValidation() {
        validate()
    }

    override fun validate(): Boolean {
        val file = question.uploadedFiles?.firstOrNull()
        val isInvalid = question.mandatory && (file == null || file.length() == 0L)
        if (isInvalid) (binding as ItemFileUploadBinding).fileName.error = context.getString(R.string.error_field_required)
        return !isInvalid
    }
}
