/*
 * Uploads an outlet photo in three stages and publishes its URL to the view model. The file is
 * first resized with ProductImageDimensions(2400, 3200) and then compressed; if resizing returns
 * null or throws a caught exception, the original file is uploaded instead. A pre-signed upload
 * URL is then requested, the file is sent there, and on success the response's url goes to
 * outletImage. Loading starts before resizing and stops after every handled outcome.
 */
package app.outlets.search

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import Me.e_2 as BitmapUtils
import crash.ErrorReporter
import app.gig.ImageUtils
import id.zelory.compressor.Compressor as ImageCompressor
import com.renlaro.app.core.data.model.request.PreSignedKey
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest
import com.renlaro.app.core.data.model.response.ProductImageDimensions
import com.renlaro.app.features.outlets.SearchOutletViewModel
import java.io.File
import java.io.IOException
import timber.log.Timber

class UploadOutletPhotoCoroutine(
    private val viewModel: SearchOutletViewModel,
    private val file: File
) {
    suspend fun run() {
        val context = viewModel.context
        viewModel.startLoading()

        // uploadFile is replaced only after compression finishes, so a failure at any earlier step
        // leaves the original file to upload.
        var uploadFile = file
        try {
            with(ImageUtils) { context.resizeImage(uploadFile, false, ProductImageDimensions(2400, 3200)) }?.let { resized ->
                val (bitmap, resizedFile) = resized
                BitmapUtils.d(100, BitmapUtils.a(resizedFile), bitmap, resizedFile)
                ImageCompressor.compress(context, resizedFile, compressionPatch = CompressOptionsConfigurer).let { compressed ->
                    uploadFile = compressed
                }
            }
        } catch (e: IOException) {
            Timber.d("Compress outlet photo error: ${e.message}")
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to resize image")
            ErrorReporter.getInstance().recordException(e)
        }

        // fileType is taken from whichever file will actually be uploaded, either the compressed
        // file or the original.
        when (val preSignResult = viewModel.outletCache.api.getPreSignedUrl(
            PreSignedSingleFileRequest(
                key = PreSignedKey.SURVEY.value,
                fileType = uploadFile.extension
            )
        )) {
            is SuccessResult -> {
                // data!! assumes a successful pre-sign always has a body. The bytes go to
                // uploadUrl, while url is the address stored afterwards.
                val uploadUrl = preSignResult.data!!.data.uploadUrl
                val uploadResult =
                    viewModel.outletCache.api.uploadFile(uploadUrl, uploadFile) {}

                if (uploadResult is SuccessResult) {
                    // An empty url after a successful upload is treated as a failure and shows a
                    // generic error message.
                    if (preSignResult.data!!.data.url.isNotEmpty()) {
                        viewModel.outletImage.value = preSignResult.data!!.data.url
                    } else {
                        Timber.d("Upload outlet photo url is empty.")
                        viewModel.showError(viewModel.context.getString(com.renlaro.app.R.string.something_went_wrong))
                    }
                }

                if (uploadResult is ErrorResult) {
                    Timber.d("Upload outlet photo error: ${uploadResult.errorMessage}")
                    viewModel.showError(uploadResult.errorMessage)
                }
            }

            is ErrorResult -> {
                Timber.d("Upload outlet photo error: ${preSignResult.errorMessage}")
                viewModel.showError(preSignResult.errorMessage)
            }

            else -> Unit
        }

        viewModel.stopLoading()
    }
}
