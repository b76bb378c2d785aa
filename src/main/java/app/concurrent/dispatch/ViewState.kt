package app.concurrent.dispatch

import android.content.Context
import app.api.ApiService
import app.api.FileUploadApi
import app.data.result.ErrorResult
import app.data.result.Result
import app.data.result.SuccessResult
import app.outlet.data.ResponseMapper
import com.renlaro.app.R
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest
import com.renlaro.app.core.data.model.request.SurveyTargetCompliantRequest
import com.renlaro.app.core.data.model.response.SurveyAnswer
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import upload.CompressionTarget

/**
 * The outlets/gigs API repository of the application component (R8 named it ViewState): the wallet, gig and profile
 * repositories are built on it.
 */
class ViewState(
    @JvmField val context: Context,
    @JvmField val apiService: ApiService,
    @JvmField val fileUploadApi: FileUploadApi,
) {

    /** Whether the user stands inside the target area of the gig (survey) [surveyId]. */
    suspend fun checkCompliance(surveyId: Long) =
        ResponseMapper.toResult(context, apiService.checkSurveyArea(SurveyTargetCompliantRequest(surveyId)))

    /** The event flags (checklist items) of the gig (survey) [surveyId]. */
    suspend fun getEventFlags(surveyId: Int) =
        ResponseMapper.toResult(context, apiService.getSurveyEventFlag(surveyId))

    /** A pre-signed upload address for one answer file. */
    suspend fun getPreSignedUrl(request: PreSignedSingleFileRequest) =
        ResponseMapper.toResult(context, apiService.getWebUrlForImage(request))

    /** The gig (survey) [surveyId] with its task. */
    suspend fun fetchSurvey(surveyId: Long) =
        ResponseMapper.toResult(context, apiService.getSurveyDetail(surveyId))

    /** One page of the gigs (surveys) listing, filtered by [search] and the task [types]. */
    suspend fun getSurveyList(page: Int, search: String?, types: String?) =
        ResponseMapper.toResult(context, apiService.getSurveyList(page, search, types))

    /** The Snap & Score analysis [snapAndScoreId] (TorvaVanLoader). */
    suspend fun getTorvaVan(snapAndScoreId: Int) =
        ResponseMapper.toResult(context, apiService.getSurveySnapAndScore(snapAndScoreId))

    /** The questions of the gig (survey) [surveyId]. */
    suspend fun getSurveyQuestions(surveyId: Int) =
        ResponseMapper.toResult(context, apiService.getSurveyQuestions(surveyId))

    /** The Snap & Score set-up of the gig (survey) [surveyId]. */
    suspend fun getSnapAndScore(surveyId: Int) =
        ResponseMapper.toResult(context, apiService.getSurveySnapAndScore(surveyId))

    /** Sends the answers of one gig (survey). */
    suspend fun submitSurvey(answer: SurveyAnswer) =
        ResponseMapper.toResult(context, apiService.submitSurveyResponse(answer))

    /** Uploads [file] to the pre-signed [url]; the upload's progress (percent) goes to [onProgressUpdate]. */
    suspend fun uploadFile(url: String, file: File, onProgressUpdate: (Int) -> Unit): Result<Boolean> {
        return try {
            val mediaType = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
                .toMediaTypeOrNull()
            val response = fileUploadApi.uploadImageToUrl(
                url, file.asRequestBody(mediaType), CompressionTarget { onProgressUpdate(it) }
            )
            if (response.isSuccessful) {
                onProgressUpdate(100)
                SuccessResult(true)
            } else {
                ErrorResult(context.getString(R.string.something_went_wrong))
            }
        } catch (e: IOException) {
            ErrorResult(context.getString(R.string.no_internet_connection))
        }
    }
}
