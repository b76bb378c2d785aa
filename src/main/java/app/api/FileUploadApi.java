/*
 * Uploads a request body with a suspend PUT to a full URL given per call, tagging the OkHttp
 * request with a CompressionTarget and returning the raw Response.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import upload.CompressionTarget;

public interface FileUploadApi {
    @PUT
    Object uploadImageToUrl(@Url String url, @Body RequestBody requestBody, @Tag CompressionTarget compressionTarget, Continuation<? super Response<Unit>> continuation);
}
