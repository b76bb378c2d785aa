/*
 * Lets the user attach an image and a description and send them as a certificate request. Tapping
 * the image opens a picker, and the chosen file is kept in selectedImage. Tapping next checks that
 * both inputs are present, builds a multipart image part and a text body, and passes them to the
 * ViewModel's requestCertificate call. Loading, error and status updates come back through three
 * LiveData observers that onCreate attaches to this activity's lifecycle.
 */
package com.renlaro.app.ui.helpcenter.certificate

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import melmemex.ActivityInjectionBase
import callbacks.RequestCertificateCallbacks
import com.renlaro.app.R
import com.renlaro.app.databinding.ActivityRequestCertificateBinding
import dagger.hilt.android.AndroidEntryPoint
import app.core.AlertDialogBuilder
import java.io.File
import kotlinx.coroutines.launch
import app.activation.support.ObserverFunctionAdapter
import media.MediaFilePicker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import utils.EditTextUtils
import delegate.ActivityViewBindingDelegate

@AndroidEntryPoint
class RequestCertificateActivity : ActivityInjectionBase(11), View.OnClickListener {
    val binding by ActivityViewBindingDelegate(ActivityRequestCertificateBinding::class.java, this)
    private val viewModel: RequestCertificateViewModel by viewModels()
    /**
     * Set only by the picker callback and required before a request is sent.
     */
    var selectedImage: File? = null
    val getMediaFilePicker = MediaFilePicker(this)

    override fun onClick(v: View) {
        if (v == this.binding.image) {
            try {
                this.getMediaFilePicker.pickImage(chooser = false) { uri ->
                    if (uri == null) return@pickImage
                    this.selectedImage = uri.path?.let { File(it) } ?: return@pickImage
                    this.binding.image.setImageURI(uri)
                }
            } catch (e: ActivityNotFoundException) {
                val builder = AlertDialogBuilder(this)
                builder.setTitle(R.string.image_attach_title)
                builder.setMessage(R.string.error_no_gallery_app_or_storage_permission)
                builder.setPositiveButton(R.string.ok, null)
                builder.show()
            }
        } else if (v == this.binding.btnNext) {
            // Validation reports problems in a fixed order. With both inputs missing, it shows the
            // toast and marks the field. With text but no image, it only shows the toast. With an
            // image but no text, it only marks the description field. Each case returns before
            // anything is sent.
            if (this.binding.descEdt.text.isNullOrEmpty() && this.selectedImage == null) {
                this.showToast(this.getString(R.string.add_image))
                val descInputLayout = this.binding.descInputLayout
                val required = this.getString(R.string.required)
                descInputLayout.error = required
                descInputLayout.errorIconDrawable = null
                descInputLayout.isErrorEnabled = true
                return
            }
            if (this.selectedImage == null) {
                this.showToast(this.getString(R.string.add_image))
                return
            }

            if (this.binding.descEdt.text.isNullOrEmpty()) {
                val descInputLayout = this.binding.descInputLayout
                val required = this.getString(R.string.required)
                descInputLayout.error = required
                descInputLayout.errorIconDrawable = null
                descInputLayout.isErrorEnabled = true
                return
            }

            // Clears any earlier error so that a passing submit no longer shows the required
            // message.
            this.binding.descInputLayout.error = null
            this.binding.descInputLayout.errorIconDrawable = null
            this.binding.descInputLayout.isErrorEnabled = false
            val viewModel = this.viewModel
            // The check above has already returned when no image was chosen, so the non-null
            // assertion holds here.
            val file = this.selectedImage!!
            val fileBody: MultipartBody.Part = MultipartBody.Part.createFormData(
                "attachment",
                file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )

            val editText = this.binding.descEdt
            // The description goes as a plain body with no media type.
            val descriptionBody = EditTextUtils.textOf(editText).toRequestBody(null)

            // Launching in viewModelScope ties the request to the ViewModel rather than to this
            // activity, so it is cancelled only when the ViewModel is cleared.
            viewModel.viewModelScope.launch {
                viewModel.requestCertificate(
                    certificate = fileBody,
                    description = descriptionBody
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EditTextUtils.setStatusBarColor(this, R.color.lightPrimary, false)
        // Hands this activity to the binding as its click handler, which is what routes the image
        // and next taps into onClick.
        this.binding.setClickListener(this)
        val title = this.getString(R.string.request_certificate)
        this.setCapitalizedTitle(title)
        var value = this.viewModel
        // The three observers differ only in the index given to RequestCertificateCallbacks: 0 for
        // isLoading, 1 for errorMessage and 2 for status. Because each is bound to this activity
        // as the lifecycle owner, updates stop when it is destroyed.
        val loadingCallback = RequestCertificateCallbacks(this, 0)
        val loadingObserver = ObserverFunctionAdapter(22, loadingCallback)
        value.isLoading.observe(this, loadingObserver)
        value = this.viewModel
        val errorCallback = RequestCertificateCallbacks(this, 1)
        val errorObserver = ObserverFunctionAdapter(22, errorCallback)
        value.errorMessage.observe(this, errorObserver)
        value = this.viewModel
        val statusCallback = RequestCertificateCallbacks(this, 2)
        val statusObserver = ObserverFunctionAdapter(22, statusCallback)
        value.status.observe(this, statusObserver)
    }
}
