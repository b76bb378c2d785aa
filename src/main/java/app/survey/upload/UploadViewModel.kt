package app.survey.upload

import Gg.z_2
import Tg.e_2
import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import app.data.result.ErrorResult
import app.data.result.SuccessResult
import app.gig.ImageUtils
import app.gig.TrackedLiveData
import app.remote.RemoteConfigAdapter
import app.support.AppHelpers
import auth.AuthRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PreSignedKey
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest
import com.renlaro.app.core.data.model.response.AnswerLocation
import com.renlaro.app.core.data.model.response.PreSignedFileResponse
import com.renlaro.app.core.data.model.response.ProductImageDimensions
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.SurveyMetadata
import id.zelory.compressor.Compressor
import io.sentry.j1_2
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import progress.UploadProgress
import repository.ProfileRepository
import repository.StateStore
import repository.WalletRepository
import timber.log.Timber
import worker.UploadWorker

/**
 * Abstract base for survey upload screens, holding the upload state that the compress, upload and
 * progress methods share. validateQuestions drives the flow: each question goes to uploadBarcode
 * or uploadQuestionAttachments, images pass through compressImage, and files are sent by
 * uploadAttachment, which reports through postUploadProgress. Subclasses supply onImagesUpdated.
 */
abstract class UploadViewModel(
    val context: Context,
    val defaultDispatcher: e_2,
    val sentry: j1_2,
    val crashlytics: UploadWorker,
    private val savedStateHandle: SavedStateHandle,
    private val serializer: RemoteConfigAdapter,
    val preSignedRepository: WalletRepository,
    appHelpers: AppHelpers,
    private val fileUploader: ProfileRepository,
    val surveyRepository: StateStore,
    private val profileRepository: AuthRepository
) : BaseViewModel() {

    var trace: Trace? = null

    private val loadingMutable = TrackedLiveData<Boolean>()
    val loading: TrackedLiveData<Boolean> = loadingMutable

    /**
     * Every UploadProgress built in postUploadProgress is posted here, so observers of error
     * receive the running upload progress as well.
     */
    private val errorMutable = TrackedLiveData<UploadProgress>()
    val error: TrackedLiveData<UploadProgress> = errorMutable

    private val finishedMutable = TrackedLiveData<Boolean>()
    val finished: TrackedLiveData<Boolean> = finishedMutable

    /**
     * When set, its latitude and longitude are written into every image that
     * compressQuestionImages compresses.
     */
    var location: AnswerLocation? = null
    /**
     * Atomic because the upload progress callbacks can arrive off the main thread. It is
     * incremented once per successful uploadAttachment and, with totalFiles, gives both the "n of
     * m" text and the percentage.
     */
    val uploadedCount = AtomicInteger(0)

    /**
     * Divisor for the percentage in uploadAttachment and the "m" in the progress text;
     * uploadBarcode sets it to 1 before its single upload.
     */
    var totalFiles = 0
    var currentQuestionText = ""

    /**
     * Returns (blocked, message). A suspended profile gives the localized suspension text, and a
     * failed session load is also treated as blocked, carrying the repository's error message.
     * Only a successful load of a non-suspended profile gives (false, null).
     */
    suspend fun checkUserSuspended(): Pair<Boolean, String?> {
        return when (val result = profileRepository.api.loadSession()) {
            is SuccessResult -> {
                val profile = result.data
                if (profile?.data?.isSuspended() == true) {
                    Pair(true, context.getString(R.string.msg_user_suspended))
                } else {
                    Pair(false, null)
                }
            }

            is ErrorResult -> {
                Pair(true, result.errorMessage)
            }
        }
    }

    /**
     * Builds one output list in the order of question.uploadedFiles and returns it empty when that
     * list is null. Non-image files, a null compressImage result and an IOException each keep the
     * original file. A compressed file is kept only if its bounds can be decoded.
     */
    suspend fun compressQuestionImages(question: Question): List<File> {
        val compressedImages = arrayListOf<File>()
        val uploadedFiles: List<File> = question.uploadedFiles ?: return compressedImages

        for (image in uploadedFiles) {
            // The content type is guessed from the file extension alone. An unknown extension
            // gives null, which also counts as a non-image.
            if (URLConnection.guessContentTypeFromName(image.name)
                    ?.startsWith("image") != true) {
                compressedImages.add(image)
                continue
            }
            try {
                val compressed = compressImage(image, question)
                if (compressed == null) {
                    compressedImages.add(image)
                    continue
                }
                ImageUtils.copyExifMetadata(image, compressed)
                location?.let {
                    ImageUtils.writeGeoLocation(it.latitude, it.longitude, compressed)
                }
                // Verify compressed file
                val isCorrupted = try {
                    // inJustDecodeBounds reads only the header without allocating pixels.
                    // BitmapFactory leaves outWidth and outHeight at -1 when it cannot parse the
                    // file, so -1 in either one, or any exception, marks the file corrupted.
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(compressed.absolutePath, options)
                    !(options.outWidth != -1 && options.outHeight != -1)
                } catch (e: Exception) {
                    true
                }
                // A compressed file whose bounds were read is added, and any other result is
                // recorded to Crashlytics.
                if (!isCorrupted) {
                    compressedImages.add(compressed)
                } else {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Image is corrupted!"))
                }
            } catch (ex: IOException) {
                Timber.e(ex, "Fail to compress image")
                compressedImages.add(image)
            } catch (ex: IllegalStateException) {
                Timber.e(ex, "Fail to resize image")
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
        return compressedImages
    }

    abstract fun onImagesUpdated(question: Question, images: List<*>)

    /**
     * The text counts the file in flight: with totalFiles 3 and uploadedCount 1 it reads file 2 of
     * 3. min caps the number, so after the last success (uploadedCount 3) it stays at 3 of 3
     * instead of 4.
     */
    fun postUploadProgress(progress: Int) {
        val message = context.getString(
            R.string.uploading_file_n_of_m,
            min(uploadedCount.get() + 1, totalFiles),
            totalFiles
        )
        val uploadProgress = UploadProgress(progress, message, currentQuestionText)
        errorMutable.postValue(uploadProgress)
    }

    /**
     * Returns null when resizeImage yields nothing, so callers keep the original file or skip the
     * upload. Otherwise the resized bitmap is written over the file that resizeImage returned, and
     * that file is passed to Compressor.
     */
    suspend fun compressImage(inputFile: File, question: Question): File? {
        val isProductImage: Boolean = question.checkProductImage()

        // Target dimensions come from remote config, with a built-in fallback
        val imageDimensions = try {
            val key = "product_image_dimensions"
            val fallback = "{\"width\":2400,\"height\":3200}"
            val value = z_2.o().f(key)
            val json = serializer.json
            // An empty remote value falls back to the 2400 by 3200 default. A value that fails to
            // decode goes to the catch, which records the error and decodes the same default.
            json.decodeFromString<ProductImageDimensions>(if (value.length == 0) fallback else value)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            val json = serializer.json
            json.decodeFromString<ProductImageDimensions>("{\"width\":2400,\"height\":3200}")
        }

        // Resize image to the configured dimensions
        val result = with(ImageUtils) { context.resizeImage(inputFile, isProductImage, imageDimensions) } ?: return null

        val (bitmap, originalFile) = result

        val format = Me.e_2.a(originalFile)

        // Write the resized bitmap back to the file
        Me.e_2.d(100, format, bitmap, originalFile)

        return Compressor.compress(context, originalFile, compressionPatch = CompressBlock)
    }

    /**
     * Questions are processed one after another and all of them are attempted even after a
     * failure; the result is false if any of them failed. loading is true for the whole pass.
     */
    suspend fun validateQuestions(questions: ArrayList<Question>, surveyId: Int): Boolean {
        var isValid = true
        loadingMutable.postValue(true)

        questions.forEach { question ->
            val inputType = ActionType.entries.firstOrNull { it.value == question.inputType }
            when (inputType) {
                ActionType.BARCODE -> {
                    uploadBarcode(question, surveyId)
                    // A barcode counts as failed only when its image exists but still has no
                    // uploaded URL after the attempt. A question without a barcode image passes.
                    if (question.barcodeFile?.exists() == true &&
                        question.metadata?.barcodeFileUrl.isNullOrEmpty()
                    ) {
                        isValid = false
                    }
                }

                else -> {
                    // coroutineScope returns only after every child coroutine started inside it
                    // has finished, so all of a question's attachments are settled before the next
                    // question starts.
                    val validated = coroutineScope {
                        uploadQuestionAttachments(this, question, surveyId)
                    }
                    if (!validated) {
                        isValid = false
                    }
                }
            }
        }

        loadingMutable.postValue(false)
        return isValid
    }

    /**
     * Returns early, with no request sent, when there is no image, the file is gone or a URL is
     * already stored. Because of this, running validation again does not upload the barcode twice.
     */
    suspend fun uploadBarcode(question: Question, surveyId: Int) {
        question.barcodeFile?.let { image ->
            if (!image.exists()) return

            // Only upload barcode image if it hasn't been uploaded yet
            if (!question.metadata?.barcodeFileUrl.isNullOrEmpty()) {
                Timber.d("Barcode image already uploaded: %s", question.metadata?.barcodeFileUrl)
                return
            }

            val compressed = compressImage(image, question) ?: return
            // The presigned request is keyed by survey, the BARCODE key and the compressed file's
            // extension, so the extension has to be read after compression.
            val request = PreSignedSingleFileRequest(surveyId, PreSignedKey.BARCODE.value, compressed.extension)
            when (val result = preSignedRepository.api.getPreSignedUrl(request)) {
                is SuccessResult -> {
                    val response: PreSignedFileResponse = result.data!!
                    totalFiles = 1
                    currentQuestionText = question.ques

                    val data = response.data
                    val url = data.uploadUrl
                    val success = uploadAttachment(url, compressed)
                    if (success) {
                        val fileUrl = response.data.url
                        // Null metadata is replaced by a new SurveyMetadata holding just the
                        // barcode URL. Existing metadata keeps its other fields through copy.
                        question.metadata = question.metadata?.copy(barcodeFileUrl = fileUrl)
                            ?: SurveyMetadata(barcodeFileUrl = fileUrl)
                    }
                }

                is ErrorResult -> {
                    Timber.d("Upload barcode image error: ${result.errorMessage}")
                }
            }
        }
    }

    /**
     * Byte-level progress from the uploader is forwarded as it arrives. On success the counter
     * advances and a file-level percentage is posted; with totalFiles 4, the second success posts
     * 2 * 100 / 4 = 50. An error result only logs the message and returns false.
     */
    suspend fun uploadAttachment(url: String, file: File): Boolean {
        val result = fileUploader.api.uploadFile(
            url = url,
            file = file,
            onProgressUpdate = { totalProgress ->
                postUploadProgress(totalProgress)
            }
        )

        return when (result) {
            is SuccessResult -> {
                result.data!!
                postUploadProgress(uploadedCount.incrementAndGet() * 100 / totalFiles)
                true
            }
            is ErrorResult -> {
                Timber.d("Upload attachment error: ${result.errorMessage}")
                false
            }
        }
    }
}
