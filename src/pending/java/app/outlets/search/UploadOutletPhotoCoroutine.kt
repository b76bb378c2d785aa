package app.outlets.search

import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.utils.BitmapUtils
import app.utils.ErrorMessages
import app.utils.FileEncoder
import app.utils.ErrorReporter
import app.gig.ImageUtils
import app.utils.ImageCompressor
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
        val context = viewModel.appContext
        viewModel.startLoading()

        var uploadFile = file
        try {
            ImageUtils.resizeImage(context, uploadFile, useBackupFile = false, ProductImageDimensions())?.let { resized ->
                val (bitmap, resizedFile) = resized
                BitmapUtils.saveBitmap(100, BitmapUtils.compressFormat(resizedFile), bitmap, resizedFile)
                ImageCompressor.compress(context, resizedFile, configure = CompressOptionsConfigurer)?.let { compressed ->
                    uploadFile = compressed
                }
            }
        } catch (e: IOException) {
            Timber.d("Compress outlet photo error: ${e.message}")
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to resize image")
            ErrorReporter.getInstance().recordException(e)
        }

        when (val preSignResult = viewModel.searchRepository.value.preSign(
            PreSignedSingleFileRequest(
                key = PreSignedKey.SURVEY.value,
                fileBase64 = FileEncoder.encode(uploadFile)
            )
        )) {
            is SuccessResult -> {
                val uploadUrl = preSignResult.data.data.uploadUrl
                val uploadResult =
                    viewModel.uploadRepository.value.upload(uploadUrl, uploadFile, block = null)

                if (uploadResult is SuccessResult) {
                    if (preSignResult.data.data.url.isNotEmpty()) {
                        viewModel.photo.value = preSignResult.data.data.url
                    } else {
                        Timber.d("Upload outlet photo url is empty.")
                        viewModel.showError(ErrorMessages.errorMessage(viewModel.appContext))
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
