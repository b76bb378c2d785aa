/*
 * Creates the application's shared objects on request. Each ProviderFactory pairs the component
 * with a binding id, and get() switches on that id to build the matching value. The two Retrofit
 * APIs (ids 0 and 8) go through retrofit(), which takes the HTTP client and Gson from the
 * component's own providers and the address from baseUrl(). The upload worker (id 11) likewise
 * takes its API from the component's storageProvider.
 */
package app.di;

import android.content.Context;

import app.api.FileUploadApi;
import app.api.ApiService;
import app.auth.unauthorized.UnauthorizedHandler;
import app.data.preferences.SessionPrefs;
import com.google.gson.Gson;
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;
import com.renlaro.app.R;
import events.AppEventBus;
import inject.ValueProvider;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import suprsend.SuprSendUseCaseManager;
import worker.UploadWorker;

// Switching provider of the application component: get() builds the value of the binding numbered id.
public final class ProviderFactory implements ValueProvider {
    // The system property that points the app at a backend; without it the base_url string resource is used.
    public static final String BASE_URL_PROPERTY = "renlaro.base_url";

    public final ApplicationComponentImpl component;
    public final int id;

    public ProviderFactory(ApplicationComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        ApplicationComponentImpl c = this.component;
        // An id outside 0–11 throws an AssertionError that carries the id.
        switch (this.id) {
            case 0:
                return retrofit(c).create(ApiService.class);
            case 1:
                return c.createRemoteConfigAdapter();
            case 2:
                return ApplicationComponentImpl.createSentryClient(c);
            case 3:
                return SessionPrefs.INSTANCE;
            case 4:
                // Reads the token from SessionPrefs on every request, so a token saved after this
                // client was built is still sent. A null or empty token leaves the request
                // unchanged.
                return new OkHttpClient.Builder().addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = SessionPrefs.preferences.getString(SessionPrefs.KEY_LOGIN_TOKEN, null);
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    okhttp3.Response response = chain.proceed(request);
                    // The handler gets a copy whose body is peeked, so the caller can still read
                    // the original body. The response is returned either way.
                    if (response.code() == 401) {
                        new UnauthorizedHandler(c.module.context, 1).handleUnauthorized(request,
                                response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build());
                    }
                    return response;
                }).build();
            case 5:
                return new SuprSendUseCaseManager();
            case 6:
                return new AppEventBus();
            case 7:
                return new Gson();
            case 8:
                return retrofit(c).create(FileUploadApi.class);
            case 9:
                return ApplicationComponentImpl.createChatRepository(c);
            case 10:
                return ApplicationComponentImpl.createAnalyticsClient();
            case 11:
                return new UploadWorker((FileUploadApi) c.storageProvider.get());
            default:
                throw new AssertionError(this.id);
        }
    }

    /**
     * Builds a new Retrofit on each call; NetworkResponseAdapterFactory lets the API methods
     * return network-response wrappers.
     */
    static Retrofit retrofit(ApplicationComponentImpl c) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(c.module.context))
                .client((OkHttpClient) c.okHttpProvider.get())
                .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create((Gson) c.gsonProvider.get()))
                .build();
    }

    static String baseUrl(Context context) {
        // A non-empty property wins; for example, an unset or "" property falls back to the
        // base_url string resource.
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null && !url.isEmpty() ? url : context.getString(R.string.base_url);
    }
}
