/*
 * Builds the application-wide object graph. The constructor wraps twelve ProviderFactory instances
 * in ProviderCache; they differ only by an index from 0 to 11. The static and instance factory
 * methods read those providers and module.context to build repositories and clients, and every one
 * of them returns a new object on each call. The cached providers and the AppModule are the only
 * shared state. retainedComponentBuilder starts the chain of child scopes: its builder yields a
 * ServiceProviderHolder, which in turn builds a ViewModelComponent, and each keeps a reference
 * back to this component.
 */
package app.di;

import android.content.Context;

import app.api.ApiService;
import app.api.FileUploadApi;
import appbase.AppBaseComponent;
import app.chat.ChatRepository;
import chatbot.ChatbotMarker;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import di.ServiceComponentImpl;
import checks.NullChecks;
import app.outlet.data.OutletRepository;
import app.outlet.data.RemoteRepository;
import analytics.Analytics;
import wallet.WalletRemoteSource;
import filter.FilterComponent;
import inject.ValueProvider;
import io.sentry.j1_2;
import lifecycle.LifecycleBinder;
import lifecycle.LifecycleRegistry;
import marker.ScopeMarker;
import modules.AppModule;
import app.data.preferences.SessionPrefs;
import app.survey.question.Callback;
import app.remote.RemoteConfigAdapter;
import app.sdk.core.ServiceAdapter;
import app.concurrent.dispatch.ViewState;
import tracking.TrackingHelper;
import util.ProviderCache;

public final class ApplicationComponentImpl
implements WalletCollectLambda, FilterComponent, ChatbotMarker, Callback, AppBaseComponent, LifecycleBinder, LifecycleRegistry, ScopeMarker, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Every factory that needs a Context reads module.context and passes it through
     * NullChecks.checkNotNull before using it.
     */
    public final AppModule module;
    /**
     * Cast to ApiService by every Context-taking factory except createRemoteConfigAdapter.
     */
    public final ValueProvider settingsProvider;
    public final ValueProvider okHttpProvider;
    /**
     * Its value is cast to SessionPrefs in createChatRepository and sessionPrefs, so the binding
     * behind index 3 must be of that type, or both casts throw ClassCastException.
     */
    public final ValueProvider httpFactoryProvider;
    public final ValueProvider retrofitProvider;
    public final ValueProvider authInterceptorProvider;
    public final ValueProvider gsonProvider;
    public final ValueProvider dbHelperProvider;
    /**
     * Cast to FileUploadApi, and read only by createOutletsRepository.
     */
    public final ValueProvider storageProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider sentryProvider;
    public final ValueProvider analyticsProvider;
    public final ValueProvider workerProvider;
    public final ApplicationComponentImpl selfRef = this;

    /**
     * The indices do not follow field order: dbHelperProvider gets 1 and settingsProvider gets 0.
     * The integer is the only argument that tells the factories apart, so when adding a provider,
     * match its index and not its line position.
     */
    public ApplicationComponentImpl(AppModule module) {
        this.dbHelperProvider = ProviderCache.cache(new ProviderFactory(this, 1));
        this.sentryProvider = ProviderCache.cache(new ProviderFactory(this, 2));
        this.settingsProvider = ProviderCache.cache(new ProviderFactory(this, 0));
        this.httpFactoryProvider = ProviderCache.cache(new ProviderFactory(this, 3));
        this.okHttpProvider = ProviderCache.cache(new ProviderFactory(this, 4));
        this.retrofitProvider = ProviderCache.cache(new ProviderFactory(this, 5));
        this.authInterceptorProvider = ProviderCache.cache(new ProviderFactory(this, 6));
        this.gsonProvider = ProviderCache.cache(new ProviderFactory(this, 7));
        this.storageProvider = ProviderCache.cache(new ProviderFactory(this, 8));
        this.repositoryProvider = ProviderCache.cache(new ProviderFactory(this, 9));
        this.analyticsProvider = ProviderCache.cache(new ProviderFactory(this, 10));
        this.workerProvider = ProviderCache.cache(new ProviderFactory(this, 11));
        // module is assigned last, after this has already been handed to all twelve
        // ProviderFactory instances, so the field reads null on this object until the constructor
        // returns.
        this.module = module;
    }

    /**
     * Puts the httpFactoryProvider value, cast to SessionPrefs, into a new ChatRepository.
     * createSdk delegates here.
     */
    public static ChatRepository createChatRepository(ApplicationComponentImpl applicationComponentImpl) {
        return new ChatRepository((SessionPrefs)applicationComponentImpl.httpFactoryProvider.get());
    }

    /**
     * Has the same body as createRemoteRepository: both return a new RemoteRepository built from
     * the checked context and the settingsProvider value.
     */
    public static RemoteRepository createNotificationHelper(ApplicationComponentImpl applicationComponentImpl) {
        Context localContext = applicationComponentImpl.module.context;
        NullChecks.checkNotNull(localContext);
        ApiService config = (ApiService) applicationComponentImpl.settingsProvider.get();
        return new RemoteRepository(localContext, config);
    }

    /**
     * Builds a new j1_2 from the checked context and the settingsProvider value.
     */
    public static j1_2 createSentryClient(ApplicationComponentImpl applicationComponentImpl) {
        Object d = j1_2.d;
        Context localContext = applicationComponentImpl.module.context;
        NullChecks.checkNotNull(localContext);
        ApiService config = (ApiService) applicationComponentImpl.settingsProvider.get();
        return new j1_2(localContext, config);
    }

    /**
     * Each call makes a new ViewState. ViewModelFactoryImpl builds its wallet, gig and profile
     * repositories on this method, so each of those repositories gets its own ViewState.
     */
    public static ViewState createOutletsRepository(ApplicationComponentImpl applicationComponentImpl) {
        Context localContext = applicationComponentImpl.module.context;
        NullChecks.checkNotNull(localContext);
        ApiService config = (ApiService) applicationComponentImpl.settingsProvider.get();
        FileUploadApi fileUploadApi = (FileUploadApi) applicationComponentImpl.storageProvider.get();
        return new ViewState(localContext, config, fileUploadApi);
    }

    /**
     * ViewModelFactoryImpl.createNetworkClient wraps the result in an AuthRepository.
     */
    public static RemoteRepository createRemoteRepository(ApplicationComponentImpl applicationComponentImpl) {
        Context localContext = applicationComponentImpl.module.context;
        NullChecks.checkNotNull(localContext);
        ApiService config = (ApiService) applicationComponentImpl.settingsProvider.get();
        return new RemoteRepository(localContext, config);
    }

    /**
     * Uses no component state, so it is static and takes no arguments. createEventFactory and
     * create both delegate here, so all three return a fresh j1_2 built with the same fixed
     * arguments.
     */
    public static j1_2 createAnalyticsClient() {
        ServiceAdapter serviceAdapter = new ServiceAdapter(20);
        TrackingHelper trackingHelper = new TrackingHelper();
        return new j1_2(26, serviceAdapter, trackingHelper);
    }

    // The chatbot entry point (ChatbotMarker, app.chatbot.Logger2): the session's preferences and the Gemini model.
    @Override
    public SessionPrefs sessionPrefs() {
        return (SessionPrefs) httpFactoryProvider.get();
    }

    @Override
    public com.google.ai.client.generativeai.GenerativeModel generativeModel() {
        // A new model object is created on every call, and nothing here keeps or reuses it.
        return new com.google.ai.client.generativeai.GenerativeModel("gemini-1.5-flash", "");
    }

    /**
     * An instance method that reads this.module directly; createPermissionHelper delegates here.
     */
    public final RemoteConfigAdapter createRemoteConfigAdapter() {
        Context localContext = this.module.context;
        NullChecks.checkNotNull(localContext);
        return new RemoteConfigAdapter(localContext);
    }

    public static j1_2 createEventFactory() {
        return createAnalyticsClient();
    }

    public static j1_2 create() {
        return createAnalyticsClient();
    }

    /**
     * Called by ViewModelComponent.injectAuthenticationActivity, so each injected activity
     * receives its own Analytics instance.
     */
    public static Analytics provideAnalytics() {
        return new Analytics();
    }

    public static ChatRepository createSdk(ApplicationComponentImpl applicationComponentImpl) {
        return createChatRepository(applicationComponentImpl);
    }

    public static OutletRepository createVoiceFactory(ApplicationComponentImpl applicationComponentImpl) {
        Context localContext = applicationComponentImpl.module.context;
        NullChecks.checkNotNull(localContext);
        return new OutletRepository(localContext, (ApiService) applicationComponentImpl.settingsProvider.get());
    }

    /**
     * Takes the same inputs as createVoiceFactory but yields a WalletRemoteSource.
     */
    public static WalletRemoteSource createSentryBridge(ApplicationComponentImpl applicationComponentImpl) {
        Context localContext = applicationComponentImpl.module.context;
        NullChecks.checkNotNull(localContext);
        return new WalletRemoteSource(localContext, (ApiService) applicationComponentImpl.settingsProvider.get());
    }

    public final RemoteConfigAdapter createPermissionHelper() {
        return createRemoteConfigAdapter();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, and that builder carries only this component into
        // the ServiceProviderHolder it builds.
        return new RetainedComponentBuilder(this);
    }

    @Override
    public final ServiceComponentImpl.Builder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /**
     * savedStateHandleHolder is given to this builder before build, but only the application
     * component reaches the ServiceProviderHolder it produces.
     */
    private static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        private final ApplicationComponentImpl component;
        private SavedStateHandleHolder savedStateHandleHolder;

        RetainedComponentBuilder(ApplicationComponentImpl component) {
            this.component = component;
        }

        @Override
        public final RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = NullChecks.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public final ServiceProviderHolder build() {
            // The holder is only passed through the null check here; it is not handed to the
            // result.
            NullChecks.checkNotNull(this.savedStateHandleHolder);
            return new ServiceProviderHolder(this.component);
        }
    }
}
