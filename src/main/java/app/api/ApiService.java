/*
 * Declares the app's HTTP endpoints for Retrofit: sign-up and login, profile, surveys, outlets,
 * payment accounts, withdrawals and device tokens. Each method ends with a Kotlin Continuation, so
 * Retrofit treats it as a suspend function, and the Object return stands for the suspended result.
 * Every result is wrapped in NetworkResponse. Its first type argument is the parsed success body,
 * and its second, BaseResponse in every method, is the parsed error body. Paths are relative and
 * resolve against the Retrofit base URL.
 */
package app.api;

import com.haroldadmin.cnradapter.NetworkResponse;
import com.renlaro.app.core.data.model.request.AddPayPalAccountRequest;
import com.renlaro.app.core.data.model.request.ChangePasswordRequest;
import com.renlaro.app.core.data.model.request.ChecklistRequest;
import com.renlaro.app.core.data.model.request.PaymentAccountRequest;
import com.renlaro.app.core.data.model.request.PreSignedSingleFileRequest;
import com.renlaro.app.core.data.model.request.SignUpEmailRequest;
import com.renlaro.app.core.data.model.request.SurveyTargetCompliantRequest;
import com.renlaro.app.core.data.model.request.UpdateProfileRequest;
import com.renlaro.app.core.data.model.request.UpdateUserBasicInfoRequest;
import com.renlaro.app.core.data.model.response.BankBranchesResponse;
import com.renlaro.app.core.data.model.response.BaseResponse;
import com.renlaro.app.core.data.model.response.CountryBanksResponse;
import com.renlaro.app.core.data.model.response.EventFlag;
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency;
import com.renlaro.app.core.data.model.response.Faq;
import com.renlaro.app.core.data.model.response.FirebaseToken;
import com.renlaro.app.core.data.model.response.LatestAgreementsResponse;
import com.renlaro.app.core.data.model.response.LeaderboardResponse;
import com.renlaro.app.core.data.model.response.ListBaseModel;
import com.renlaro.app.core.data.model.response.LoginResponse;
import com.renlaro.app.core.data.model.response.MappedOutletsResponse;
import com.renlaro.app.core.data.model.response.MyOutletsResponse;
import com.renlaro.app.core.data.model.response.NearbyOutletsResponse;
import com.renlaro.app.core.data.model.response.NewOutletSurveyResponse;
import com.renlaro.app.core.data.model.response.ObjectBaseModel;
import com.renlaro.app.core.data.model.response.PaymentAccount;
import com.renlaro.app.core.data.model.response.PreSignedFileResponse;
import com.renlaro.app.core.data.model.response.ProfileOptionsResponse;
import com.renlaro.app.core.data.model.response.ProfileResponse;
import com.renlaro.app.core.data.model.response.Question;
import com.renlaro.app.core.data.model.response.SearchOutletResponse;
import com.renlaro.app.core.data.model.response.SnapAndScoreResponse;
import com.renlaro.app.core.data.model.response.SurveyAnswer;
import com.renlaro.app.core.data.model.response.SurveyHistoryResponse;
import com.renlaro.app.core.data.model.response.SurveyListResponse;
import com.renlaro.app.core.data.model.response.SurveyResponse;
import com.renlaro.app.core.data.model.response.SurveyTargetCompliantResponse;
import com.renlaro.app.core.data.model.response.TransactionListResponse;
import com.renlaro.app.core.data.model.response.User;
import com.renlaro.app.core.data.model.response.UserResponse;
import com.renlaro.app.core.data.model.response.WithdrawResponse;
import com.renlaro.app.core.data.model.response.YearReviewResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Methods hold no state; each call builds one request from its annotations and arguments.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("notification/add-notification")
    Object addNotification(@Field("is_notification") String isNotification, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * Although this is a POST, the platform travels in the query string and no body parameter is
     * declared.
     */
    @POST("accept-agreements")
    Object acceptAgreements(@Query("platform") String platform, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    @POST("payment/update-paypal-account")
    Object addPayPalAccount(@Body AddPayPalAccountRequest addPayPalAccountRequest, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * Unlike the PayPal call above, this reply wraps the saved PaymentAccount in ObjectBaseModel
     * instead of returning a bare BaseResponse.
     */
    @POST("payment/update-bank-account")
    Object addPaymentAccount(@Body PaymentAccountRequest paymentAccountRequest, Continuation<? super NetworkResponse<ObjectBaseModel<PaymentAccount>, BaseResponse>> continuation);

    @POST("user/change-password")
    Object changePassword(@Body ChangePasswordRequest changePasswordRequest, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    @POST("survey/survey-area-validation")
    Object checkSurveyArea(@Body SurveyTargetCompliantRequest surveyTargetCompliantRequest, Continuation<? super NetworkResponse<SurveyTargetCompliantResponse, BaseResponse>> continuation);

    @POST("user/delete")
    Object deleteUser(Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * A Map body is serialized by the configured converter, so its keys become the body's field
     * names with no compile-time check on which keys are sent.
     */
    @POST("forgot-password")
    Object forgotPassword(@Body Map<String, Object> map, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * The request header lets a cached FAQ page up to 86400 seconds (24 hours) old be used instead
     * of a fresh fetch.
     */
    @GET("user/faq-listing")
    @Headers({"Cache-Control: public, max-age=86400"})
    Object getFaqs(@Query("page") int page, Continuation<? super NetworkResponse<ListBaseModel<Faq>, BaseResponse>> continuation);

    @GET("user/year-review")
    Object getYearReview(@Query("year") int year, Continuation<? super NetworkResponse<YearReviewResponse, BaseResponse>> continuation);

    @GET("latest-agreements")
    Object getLatestAgreement(@Query("platform") String platform, Continuation<? super NetworkResponse<LatestAgreementsResponse, BaseResponse>> continuation);

    /**
     * Each map entry becomes one query parameter named by its key, with the value turned into a
     * string.
     */
    @GET("user/leaderboard")
    Object getLeaderBoard(@QueryMap Map<String, Object> map, Continuation<? super NetworkResponse<LeaderboardResponse, BaseResponse>> continuation);

    /**
     * The visible area is sent as four corner points, each split into bracketed lng and lat keys,
     * for example topLeftPoint[lng] and topLeftPoint[lat], plus the survey id.
     */
    @GET("outlets/mapped-near-user")
    Object getMappedOutlets(@Query("surveyId") long surveyId, @Query("topLeftPoint[lng]") double topLeftLng, @Query("topLeftPoint[lat]") double topLeftLat, @Query("topRightPoint[lng]") double topRightLng, @Query("topRightPoint[lat]") double topRightLat, @Query("bottomLeftPoint[lng]") double bottomLeftLng, @Query("bottomLeftPoint[lat]") double bottomLeftLat, @Query("bottomRightPoint[lng]") double bottomRightLng, @Query("bottomRightPoint[lat]") double bottomRightLat, Continuation<? super NetworkResponse<MappedOutletsResponse, BaseResponse>> continuation);

    @GET("outlets/pending-shops")
    Object getMyOutlets(Continuation<? super NetworkResponse<MyOutletsResponse, BaseResponse>> continuation);

    /**
     * Query keys are chosen by the caller through the map, as in getLeaderBoard.
     */
    @GET("outlets/near-user")
    Object getNearbyOutlets(@QueryMap Map<String, Object> map, Continuation<? super NetworkResponse<NearbyOutletsResponse, BaseResponse>> continuation);

    @GET("survey/retailer-outlet-mapping")
    Object getNewOutletSurvey(Continuation<? super NetworkResponse<NewOutletSurveyResponse, BaseResponse>> continuation);

    /**
     * Fetches data with a POST that declares no body parameter.
     */
    @POST("dropdown-options")
    Object getProfileDropDownOptions(Continuation<? super NetworkResponse<ProfileOptionsResponse, BaseResponse>> continuation);

    /**
     * no-cache makes any stored copy of the profile be checked with the server before use, so
     * edits show up at once.
     */
    @GET("user/get-user-detail")
    @Headers({"Cache-Control: no-cache"})
    Object getProfileInfo(Continuation<? super NetworkResponse<ProfileResponse, BaseResponse>> continuation);

    /**
     * Shares the path survey/listing with getSurveyList; this one POSTs the id as a form field,
     * while that one uses GET with query parameters.
     */
    @FormUrlEncoded
    @POST("survey/listing")
    Object getSurveyDetail(@Field("id") long id, Continuation<? super NetworkResponse<SurveyResponse, BaseResponse>> continuation);

    /**
     * The int surveyId is put into the path segment in place of {surveyId}.
     */
    @GET("survey/{surveyId}/event-flags")
    Object getSurveyEventFlag(@Path("surveyId") int surveyId, Continuation<? super NetworkResponse<ListBaseModel<EventFlag>, BaseResponse>> continuation);

    @GET("survey/history-listing")
    Object getSurveyHistory(@Query("page") int page, @Query("status") String status, Continuation<? super NetworkResponse<SurveyHistoryResponse, BaseResponse>> continuation);

    @GET("survey/listing")
    @Headers({"Cache-Control: no-cache"})
    Object getSurveyList(@Query("page") int page, @Query("search") String search, @Query("types") String types, Continuation<? super NetworkResponse<SurveyListResponse, BaseResponse>> continuation);

    /**
     * Takes the survey id as an int, unlike getMappedOutlets, which takes a long.
     */
    @GET("survey/question/{surveyId}")
    Object getSurveyQuestions(@Path("surveyId") int surveyId, Continuation<? super NetworkResponse<ListBaseModel<Question>, BaseResponse>> continuation);

    @GET("survey/snap-and-score/{surveyId}")
    Object getSurveySnapAndScore(@Path("surveyId") int surveyId, Continuation<? super NetworkResponse<SnapAndScoreResponse, BaseResponse>> continuation);

    /**
     * no-cache keeps the transaction list from being served from a stale cached page.
     */
    @GET("transaction/listing")
    @Headers({"Cache-Control: no-cache"})
    Object getTransactions(@Query("page") int page, Continuation<? super NetworkResponse<TransactionListResponse, BaseResponse>> continuation);

    @POST("send-forgot-password-otp")
    Object getVerificationCodeForForgotPassword(@Body Map<String, Object> map, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    @POST("signed-url")
    Object getWebUrlForImage(@Body PreSignedSingleFileRequest preSignedSingleFileRequest, Continuation<? super NetworkResponse<PreSignedFileResponse, BaseResponse>> continuation);

    @FormUrlEncoded
    @POST("user/report-issue")
    Object reportIssue(@Field("title") String title, @Field("description") String description, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * The outlet id fills the path, while the map supplies the body fields.
     */
    @POST("outlets/request-verification/{outletId}")
    Object requestOutletVerification(@Path("outletId") long outletId, @Body Map<String, Object> map, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    @Multipart
    @POST("user/request-certification")
    Object requestProfileCertification(@Part MultipartBody.Part filePart, @Part("remark") RequestBody remark, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * This is a GET, so no-cache is what makes each resend reach the server rather than being
     * answered from a cached reply.
     */
    @GET("payment/resend-otp/{paymentAccountId}")
    @Headers({"Cache-Control: no-cache"})
    Object resendPaymentOtp(@Path("paymentAccountId") long paymentAccountId, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * The bank id is a String path value and is URL-encoded into the segment.
     */
    @GET("payment/banks/{bankId}/branches")
    Object retrieveBankBranches(@Path("bankId") String bankId, Continuation<? super NetworkResponse<BankBranchesResponse, BaseResponse>> continuation);

    /**
     * All three values go as form fields; the double amount is written out as text.
     */
    @FormUrlEncoded
    @POST("transaction/withdrawal-request")
    Object sendWithdrawRequest(@Field("amount") double amount, @Field("platform_type") String platformType, @Field("transfer_type") String transferType, Continuation<? super NetworkResponse<WithdrawResponse, BaseResponse>> continuation);

    @POST("signup")
    Object signUpEmail(@Body SignUpEmailRequest signUpEmailRequest, Continuation<? super NetworkResponse<UserResponse, BaseResponse>> continuation);

    @POST("survey/survey-response")
    Object submitSurveyResponse(@Body SurveyAnswer surveyAnswer, Continuation<? super NetworkResponse<SurveyResponse, BaseResponse>> continuation);

    @POST("user/update-device-token")
    Object updateDeviceToken(@Body FirebaseToken firebaseToken, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * Posting event flags returns the updated user as UserResponse.
     */
    @POST("user/event-flags")
    Object updateEventFlag(@Body ChecklistRequest checklistRequest, Continuation<? super NetworkResponse<UserResponse, BaseResponse>> continuation);

    @POST("update-last-login")
    Object updateLastLoginTs(Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    /**
     * This method and the next two all POST to user/update-profile with different body types; each
     * replies with UserResponse.
     */
    @POST("user/update-profile")
    Object updateProfile(@Body UpdateProfileRequest updateProfileRequest, Continuation<? super NetworkResponse<UserResponse, BaseResponse>> continuation);

    @POST("user/update-profile")
    Object updateProfileBasicInfo(@Body UpdateUserBasicInfoRequest updateUserBasicInfoRequest, Continuation<? super NetworkResponse<UserResponse, BaseResponse>> continuation);

    /**
     * Sends a whole User object as the body, so each of its serialized fields is included.
     */
    @POST("user/update-profile")
    Object updateProfileInfo(@Body User user, Continuation<? super NetworkResponse<UserResponse, BaseResponse>> continuation);

    /**
     * Login sends a free-form map body and is the only method here that returns LoginResponse.
     */
    @POST("login")
    Object verifyAccount(@Body Map<String, Object> map, Continuation<? super NetworkResponse<LoginResponse, BaseResponse>> continuation);

    /**
     * All OTP parameters come from the map; no-cache keeps each check from being answered out of a
     * cache.
     */
    @GET("verify-otp")
    @Headers({"Cache-Control: no-cache"})
    Object verifyOtp(@QueryMap Map<String, Object> map, Continuation<? super NetworkResponse<UserResponse, BaseResponse>> continuation);

    /**
     * The OTP goes in the query string of a GET, with the payment account id in the path.
     */
    @GET("payment/verify-otp/{paymentAccountId}")
    @Headers({"Cache-Control: no-cache"})
    Object verifyPaymentOtp(@Path("paymentAccountId") long paymentAccountId, @Query("otp") String otp, Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);

    @GET("payment/banks-by-country/{countryCode}")
    Object retrieveBanksByCountry(@Path("countryCode") String countryCode, Continuation<? super NetworkResponse<CountryBanksResponse, BaseResponse>> continuation);

    /**
     * The currency parameters are chosen by the caller through the map.
     */
    @GET("payment/exchange")
    Object getExchangeRate(@QueryMap Map<String, Object> map, Continuation<? super NetworkResponse<ObjectBaseModel<ExchangeRateCurrency>, BaseResponse>> continuation);

    /**
     * Retrofit repeats the list key once per element, so ["a","b"] gives status[]=a&status[]=b,
     * and an empty list adds no status parameter.
     */
    @GET("outlets/search")
    Object searchOutlets(@QueryMap Map<String, Object> map, @Query("status[]") List<String> list, Continuation<? super NetworkResponse<SearchOutletResponse, BaseResponse>> continuation);

    /**
     * The logout call declares no body and expects only a BaseResponse.
     */
    @POST("user/logout")
    Object notifyLogout(Continuation<? super NetworkResponse<BaseResponse, BaseResponse>> continuation);
}
