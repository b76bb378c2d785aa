/*
 * Builds one view model per call, chosen by an integer fixed when the provider is constructed, and
 * returns it as a plain Object through InstanceProvider. Each get() call runs one switch branch
 * that assembles that view model's dependencies on the spot. Those dependencies are the
 * application context and default dispatcher read from shared holders, values cast from providers
 * on the application component, and use cases and repositories created fresh from static factories
 * on ApplicationComponentImpl and ViewModelFactoryImpl. State shared across branches comes from
 * the stored component and scope, the scope's viewModelStore and static holders such as
 * DispatcherHolder.
 */
package app.di;

import coroutines.DispatcherHolder;

import android.content.Context;

import androidx.databinding.u_2;


import app.api.ApiService;
import auth.AuthRepository;
import suprsend.SuprSendUseCaseManager;
import auth.UserAccountUseCase;
import auth.UserLookupUseCase;
import auth.UserSessionUseCase;
import auth.UserStatsUseCase;
import checks.Checks;
import app.sdk.core.GetNearbyOutletsUseCase;
import app.outlet.data.OutletRepository;
import app.outlet.data.RemoteRepository;
import app.dispatch3.MultiplexHandler;
import dispatchers.ComputeDispatcher;
import dispatchers.DefaultDispatcher;
import domain.SearchOutletUseCase;
import app.gig.TrackedLiveData;
import providers.InstanceProvider;
import events.AppEventBus;
import wallet.BankService;
import wallet.BranchService;
import payment.PayPalAccountRepository;
import payment.PaymentService;
import app.data.preferences.SessionPrefs;
import repository.GigRepository;
import repository.ProfileRepository;
import repository.StateStore;
import repository.TaskRepository;
import repository.WalletRepository;
import sessions.GetTransactionsUseCase;
import app.support.AppHelpers;
import app.ui.CompositeHelper;
import usecase.ItemUseCase;
import worker.UploadWorker;

import com.renlaro.app.androidcomponents.UpdateLocationViewModel;
import com.renlaro.app.androidcomponents.location.LocationViewModel;
import com.renlaro.app.features.authentication.AuthenticationViewModel;
import com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel;
import com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel;
import com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel;
import com.renlaro.app.features.authentication.ui.login.LogInViewModel;
import com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel;
import com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel;
import com.renlaro.app.features.authentication.ui.signup.SignUpViewModel;
import com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel;
import com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel;
import com.renlaro.app.features.barcodescan.CameraVisionViewModel;
import com.renlaro.app.features.chatbot.ChatMessagesViewModel;
import com.renlaro.app.features.chatbot.ChatViewModel;
import com.renlaro.app.features.chatbot.skills.SkillListViewModel;
import com.renlaro.app.features.checklist.ChecklistViewModel;
import com.renlaro.app.features.deleteprofile.DeleteAccountViewModel;
import com.renlaro.app.features.ela.ElaViewModel;
import com.renlaro.app.features.leaderboard.LeaderboardViewModel;
import com.renlaro.app.features.outlets.SearchOutletViewModel;
import com.renlaro.app.features.outlets.directed.DirectedOutletPagingViewModel;
import com.renlaro.app.features.outlets.directed.DirectedOutletViewModel;
import com.renlaro.app.features.outlets.manageshops.ManageOutletsViewModel;
import com.renlaro.app.features.payment.ui.bank.TalriTroViewModel;
import com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel;
import com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel;
import com.renlaro.app.features.paypal.PayPalLoginViewModel;
import com.renlaro.app.features.pdfviewer.PdfViewerViewModel;
import com.renlaro.app.features.referralcode.ReferFriendsViewModel;
import com.renlaro.app.features.shareablelifetime.ShareableLifetimeViewModel;
import com.renlaro.app.features.torvavan.TorvaVanViewModel;
import com.renlaro.app.modern.changepassword.ChangePasswordViewModel;
import com.renlaro.app.modern.completeprofile.CompleteProfileViewModel;
import com.renlaro.app.modern.editprofile.EditProfileViewModel;
import com.renlaro.app.modern.ela.ElaChatViewModel;
import com.renlaro.app.modern.home.HomeViewModel;
import com.renlaro.app.modern.log.LogDetailViewModel;
import com.renlaro.app.modern.main.ModernMainViewModel;
import com.renlaro.app.modern.wallet.WalletViewModel;
import com.renlaro.app.modern.you.YouViewModel;
import com.renlaro.app.ui.activation.ActivationViewModel;
import com.renlaro.app.ui.banner.YearReviewViewModel;
import com.renlaro.app.ui.faq.FaqViewModel;
import com.renlaro.app.ui.gig.detail.MappedOutletsViewModel;
import com.renlaro.app.ui.gig.normal.GigQuestionPageViewModel;
import com.renlaro.app.ui.gig.outlet.OutletGigViewModel;
import com.renlaro.app.ui.gigs.CompletedGigsViewModel;
import com.renlaro.app.ui.gigs.GigsRefreshViewModel;
import com.renlaro.app.ui.helpcenter.certificate.RequestCertificateViewModel;
import com.renlaro.app.ui.helpcenter.reportissue.ReportIssueViewModel;
import com.renlaro.app.ui.hobby.DemographicCompleteViewModel;
import com.renlaro.app.ui.main.MainViewModel;
import com.renlaro.app.ui.otp.OtpViewModel;
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordViewModel;
import com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel;
import com.renlaro.app.ui.personal.DemographicSurveyViewModel;
import com.renlaro.app.ui.personal.PersonalViewModel;
import com.renlaro.app.ui.personal.UserProfileViewModel;
import com.renlaro.app.ui.retailer.RetailerOptionsViewModel;
import com.renlaro.app.ui.signin.SignInViewModel;
import com.renlaro.app.ui.splash.SplashViewModel;
import com.renlaro.app.ui.task.GigTaskViewModel;
import com.renlaro.app.viewmodel.AuthViewModel;
import com.renlaro.app.viewmodel.DropDownViewModel;
import com.renlaro.app.viewmodel.GigViewModel;
import com.renlaro.app.viewmodel.NotificationViewModel;
import com.renlaro.app.viewmodel.TransactionViewModel;

/**
 * Creates the view model selected by {@code switchId}.
 */
public final class ViewModelSwitchingProvider implements InstanceProvider {
  /**
   * Read for the application context, the permission helper and the providers that most branches
   * use. Some branches read the context and settingsProvider through scope.component instead, so
   * changing which component is passed here affects only the branches that read this field.
   */
  public final ApplicationComponentImpl component;

  /**
   * Passed to the ViewModelFactoryImpl static factories; its component feeds every
   * ApplicationComponentImpl helper factory call, and its viewModelStore goes to several view
   * models. Most branches dereference it, though ids such as 16, 26, 34 and 49 never touch it.
   */
  public final ViewModelFactoryImpl scope;

  /**
   * Selects the branch in get(). It is final, so one provider instance always builds the same view
   * model type, and only 0 to 69 are handled.
   */
  public final int switchId;

  /**
   * Stores its arguments without checking them, so an out-of-range switchId or a null reference is
   * only noticed, if at all, when get() runs the affected branch.
   */
  public ViewModelSwitchingProvider(ApplicationComponentImpl component,
      ViewModelFactoryImpl scope, int switchId) {
    this.component = component;
    this.scope = scope;
    this.switchId = switchId;
  }

  /**
   * Nothing is cached here, so two calls give two distinct view models, each with its own newly
   * constructed use cases and repositories. Values taken from providers and from scope depend on
   * what those sources return.
   */
  @Override
  public final Object get() {
    // Each case either returns a single expression or first reads the context or dispatcher into
    // locals and checks them. No case falls through, since every case ends in a return and the
    // default throws.
    switch (switchId) {
      case 0:
      // Needs no context or dispatcher. The account use case wraps a helper built from
      // scope.component, the argument every createNotificationHelper call in this method uses.
      return new ActivationViewModel(new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 1: {
      // The default dispatcher comes from a static field on DispatcherHolder rather than from
      // either component, so every branch that takes it gets whatever that field holds when get()
      // runs.
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      // The check runs before any dependency is built, and the same reference is then passed on
      // unchanged to the constructor.
      Checks.checkProvided(dispatcher);
      ApplicationComponentImpl.createNotificationHelper(scope.component);
      // The session use case, the account use case and the AuthRepository each get the result of
      // their own createNotificationHelper call. The network client comes from the scope factory
      // and is itself typed AuthRepository, as case 39 shows.
      return new AuthViewModel(dispatcher, new CompositeHelper(18), ViewModelFactoryImpl.createNetworkClient(scope), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AppHelpers(28));
      }

      case 2: {
      // The context comes from the module held by this provider's component. Cases 11, 24, 39, 40,
      // 50 and 61 read it from scope.component instead, and case 57 reads both.
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // ApplicationComponentImpl.create() is a static call with no arguments, so its result does
      // not depend on either stored component.
      return new AuthenticationViewModel(context, ApplicationComponentImpl.create());
      }

      case 3: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new BasicInfoViewModel(context, new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 4: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new CameraVisionViewModel(context);
      }

      case 5: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // The provider returns Object, so its result is cast to AppEventBus; if the provider yields
      // another type, the cast throws ClassCastException when this branch runs. Cases 10 and 66
      // use the same cast.
      return new ChangeLanguageViewModel(context, (AppEventBus) component.authInterceptorProvider.get());
      }

      case 6: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new ChangePasswordViewModel(context, new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 7: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // Gets the scope's viewModelStore and four SDK-backed objects. The first createSdk call uses
      // this provider's component, while the three use cases are built from scope.component, the
      // same split that case 22 uses.
      return new ChatMessagesViewModel(context, dispatcher, scope.viewModelStore, ApplicationComponentImpl.create(), ApplicationComponentImpl.createSdk(component), new ItemUseCase(ApplicationComponentImpl.createSdk(scope.component)), new SearchOutletUseCase(ApplicationComponentImpl.createSdk(scope.component)), new GetNearbyOutletsUseCase(ApplicationComponentImpl.createSdk(scope.component)));
      }

      case 8: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // createPermissionHelper is an instance method on the component, called afresh for each view
      // model that needs one.
      return new ChatViewModel(dispatcher, component.createPermissionHelper());
      }

      case 9: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // SessionPrefs is cast from httpFactoryProvider, as in many other cases. The wallet
      // repository here wraps an outlets repository built directly, whereas cases 21, 28, 43, 54
      // and 64 obtain theirs from ViewModelFactoryImpl.createWalletRepository.
      return new ChecklistViewModel(dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), scope.viewModelStore, ViewModelFactoryImpl.createGigRepository(scope), ViewModelFactoryImpl.createNetworkClient(scope), new WalletRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)), new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 10: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // The profile repository and state store each wrap their own createOutletsRepository result,
      // while the gig repository comes from the scope factory. PaymentService is the one
      // dependency built on the sentry bridge.
      return new CompleteProfileViewModel(context, ApplicationComponentImpl.create(), (SessionPrefs) component.httpFactoryProvider.get(), scope.viewModelStore, (AppEventBus) component.authInterceptorProvider.get(), new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), new PaymentService(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createGigRepository(scope), new ProfileRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)), new StateStore(ApplicationComponentImpl.createOutletsRepository(scope.component)));
      }

      case 11: {
      Context context = scope.component.module.applicationContext;
      Checks.checkProvided(context);
      // MultiplexHandler receives both an outlets repository and the context read from
      // scope.component. The view model itself sees only the handler and the viewModelStore.
      return new CompletedGigsViewModel(scope.viewModelStore, new MultiplexHandler(ApplicationComponentImpl.createOutletsRepository(scope.component), context));
      }

      case 12: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // Each of the three payment-side services calls createSentryBridge separately, and a network
      // client is also created for this call.
      return new TalriTroViewModel(context, new PayPalAccountRepository(ApplicationComponentImpl.createSentryBridge(scope.component)), new BankService(ApplicationComponentImpl.createSentryBridge(scope.component)), new BranchService(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope));
      }

      case 13: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // Uses the same account repository and network client as case 12, but without the bank and
      // branch services.
      return new ConnectMobileMoneyViewModel(context, new PayPalAccountRepository(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope));
      }

      case 14: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // Fully qualified because the simple name ConnectMobileMoneyViewModel already refers to the
      // imported mobilemoney class used in case 13. This one takes only the context.
      return new com.renlaro.app.ui.paymentaccount.ConnectMobileMoneyViewModel(context);
      }

      case 15:
      // Built without reading the context or dispatcher, so this branch makes no Checks call.
      return new DeleteAccountViewModel(new CompositeHelper(18), ApplicationComponentImpl.create(), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 16:
      // Takes no constructor arguments, so this branch touches neither stored reference.
      return new DemographicCompleteViewModel();

      case 17: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // Both locals are read and checked in the same order, context first and dispatcher second,
      // before any repository is constructed.
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      return new DemographicSurveyViewModel(context, dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), ApplicationComponentImpl.create(), ViewModelFactoryImpl.createGigRepository(scope), new ProfileRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)), new StateStore(ApplicationComponentImpl.createOutletsRepository(scope.component)));
      }

      case 18: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // The nearby-outlets use case here wraps createVoiceFactory. Cases 7, 22 and 69 build it on
      // createSdk, and cases 39, 40, 57 and 61 build it on an OutletRepository.
      return new DirectedOutletPagingViewModel(context, new GetNearbyOutletsUseCase(ApplicationComponentImpl.createVoiceFactory(scope.component)));
      }

      case 19:
      // Receives only the viewModelStore the scope holds when get() runs, the same field passed to
      // the other store-taking view models of this scope.
      return new DirectedOutletViewModel(scope.viewModelStore);

      case 20:
      return new DropDownViewModel(new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 21: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // The wallet and profile dependencies come from the scope factories rather than being built
      // here. Case 64 assembles UserProfileViewModel from the same arguments in the same order.
      return new EditProfileViewModel(context, dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), ViewModelFactoryImpl.createWalletRepository(scope), ViewModelFactoryImpl.createProfileRepository(scope));
      }

      case 22: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // Mirrors case 7, adding the permission helper between ApplicationComponentImpl.create() and
      // the SDK object.
      return new ElaChatViewModel(context, dispatcher, scope.viewModelStore, ApplicationComponentImpl.create(), component.createPermissionHelper(), ApplicationComponentImpl.createSdk(component), new ItemUseCase(ApplicationComponentImpl.createSdk(scope.component)), new SearchOutletUseCase(ApplicationComponentImpl.createSdk(scope.component)), new GetNearbyOutletsUseCase(ApplicationComponentImpl.createSdk(scope.component)));
      }

      case 23: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // Takes the same two arguments as ChatViewModel in case 8.
      return new ElaViewModel(dispatcher, component.createPermissionHelper());
      }

      case 24: {
      Context context = scope.component.module.applicationContext;
      Checks.checkProvided(context);
      // The transactions use case is built on a RemoteRepository from the scope context and the
      // ApiService cast from settingsProvider. Its second constructor argument differs by branch:
      // 19 here, 21 in case 38, and 26 in cases 55 and 62.
      return new FaqViewModel(new GetTransactionsUseCase(new RemoteRepository(context, (ApiService) scope.component.settingsProvider.get()), 19));
      }

      case 25: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new ForgotPasswordViewModel(context, new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 26:
      return new GigQuestionPageViewModel();

      case 27:
      // Needs neither context nor dispatcher. The task repository wraps its own outlets
      // repository.
      return new GigTaskViewModel((SessionPrefs) component.httpFactoryProvider.get(), new TaskRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)));

      case 28: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      ApplicationComponentImpl.createOutletsRepository(scope.component);
      // The largest assembly in this method. The UploadWorker is cast from workerProvider, as in
      // case 43. Three repositories, profile, state store and task, each wrap their own
      // createOutletsRepository call, alongside the scope-factory gig, wallet and profile results.
      return new GigViewModel(context, dispatcher, scope.viewModelStore, ApplicationComponentImpl.create(), (UploadWorker) component.workerProvider.get(), component.createPermissionHelper(), ViewModelFactoryImpl.createGigRepository(scope), new ProfileRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)), ViewModelFactoryImpl.createWalletRepository(scope), new AppHelpers(28), ViewModelFactoryImpl.createProfileRepository(scope), new StateStore(ApplicationComponentImpl.createOutletsRepository(scope.component)), new TaskRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope));
      }

      case 29: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new GigsRefreshViewModel(context);
      }

      case 30:
      // SuprSendUseCaseManager is cast from retrofitProvider, as in cases 31, 41 and 42. This
      // HomeViewModel is the one imported from the modern home package.
      return new HomeViewModel(component.createPermissionHelper(), new CompositeHelper(18), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), ViewModelFactoryImpl.createGigRepository(scope), (SuprSendUseCaseManager) component.retrofitProvider.get());

      case 31: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // Fully qualified because the simple name HomeViewModel already refers to the imported class
      // used in case 30. This one also takes the dispatcher, SessionPrefs,
      // ApplicationComponentImpl.create() and the network client.
      return new com.renlaro.app.ui.home.HomeViewModel(dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), component.createPermissionHelper(), new CompositeHelper(18), ApplicationComponentImpl.create(), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), ViewModelFactoryImpl.createGigRepository(scope), ViewModelFactoryImpl.createNetworkClient(scope), (SuprSendUseCaseManager) component.retrofitProvider.get());
      }

      case 32:
      return new LeaderboardViewModel(new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 33: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new LocationViewModel(context);
      }

      case 34:
      return new LogDetailViewModel();

      case 35: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // The account and lookup use cases each wrap the result of a separate notification helper
      // call.
      return new LogInViewModel(context, new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 36: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new MainViewModel(context, new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 37:
      // Every dependency here is created from scope.component: two use cases on createVoiceFactory
      // and two repositories on createOutletsRepository, with no context or dispatcher.
      return new ManageOutletsViewModel(new ItemUseCase(ApplicationComponentImpl.createVoiceFactory(scope.component)), new SearchOutletUseCase(ApplicationComponentImpl.createVoiceFactory(scope.component)), new GigRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)), new TaskRepository(ApplicationComponentImpl.createOutletsRepository(scope.component)));

      case 38:
      // The transactions use case here wraps the voice factory rather than a repository or the
      // sentry bridge.
      return new MappedOutletsViewModel(new GetTransactionsUseCase(ApplicationComponentImpl.createVoiceFactory(scope.component), 21));

      case 39: {
      // The network client is created before the context is read, so it is built ahead of the
      // context check; case 61 follows the same order.
      AuthRepository networkClient = ViewModelFactoryImpl.createNetworkClient(scope);
      Context context = scope.component.module.applicationContext;
      Checks.checkProvided(context);
      // Each use case gets its own OutletRepository. Each repository is built from the scope
      // context and a separate settingsProvider.get() call cast to ApiService.
      GetNearbyOutletsUseCase nearbyOutlets = new GetNearbyOutletsUseCase(new OutletRepository(context, (ApiService) scope.component.settingsProvider.get()));
      return new ModernMainViewModel(networkClient, nearbyOutlets, new ItemUseCase(new OutletRepository(context, (ApiService) scope.component.settingsProvider.get())));
      }

      case 40: {
      Context context = scope.component.module.applicationContext;
      Checks.checkProvided(context);
      // Uses the same OutletRepository construction as case 39, but with a single use case.
      return new NotificationViewModel(new GetNearbyOutletsUseCase(new OutletRepository(context, (ApiService) scope.component.settingsProvider.get())));
      }

      case 41:
      // Builds two AuthRepository arguments, each from its own notification helper call.
      // SuprSendUseCaseManager and the permission helper come last.
      return new OtpVerificationViewModel(new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), new CompositeHelper(18), ApplicationComponentImpl.create(), (SuprSendUseCaseManager) component.retrofitProvider.get(), component.createPermissionHelper());

      case 42:
      // OtpService, written fully qualified from the service package, wraps the sentry bridge like
      // BankService. The lookup, auth and stats dependencies use notification helpers.
      return new OtpViewModel(component.createPermissionHelper(), new service.OtpService(ApplicationComponentImpl.createSentryBridge(scope.component)), new BankService(ApplicationComponentImpl.createSentryBridge(scope.component)), new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), (SuprSendUseCaseManager) component.retrofitProvider.get());

      case 43: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      ApplicationComponentImpl.createOutletsRepository(scope.component);
      // Shares most dependencies with GigViewModel in case 28 but has no gig repository, task
      // repository or directly built profile repository. It also takes viewModelStore after the
      // UploadWorker rather than right after the dispatcher.
      return new OutletGigViewModel(context, dispatcher, ApplicationComponentImpl.create(), (UploadWorker) component.workerProvider.get(), scope.viewModelStore, component.createPermissionHelper(), ViewModelFactoryImpl.createWalletRepository(scope), new AppHelpers(28), ViewModelFactoryImpl.createProfileRepository(scope), new StateStore(ApplicationComponentImpl.createOutletsRepository(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope));
      }

      case 44: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // The PayPal account repository and network client are shared with case 45, which also drops
      // the context.
      return new PayPalLoginViewModel(context, dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), new PayPalAccountRepository(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope));
      }

      case 45: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      return new PaymentAccountViewModel(dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), new PayPalAccountRepository(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope));
      }

      case 46: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new PaymentSettingViewModel(context);
      }

      case 47: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      return new PdfViewerViewModel(dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 48: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // Takes only the context, dispatcher and viewModelStore; no repository is built for it here.
      return new PersonalViewModel(context, dispatcher, scope.viewModelStore);
      }

      case 49:
      return new ReferFriendsViewModel();

      case 50: {
      Context context = scope.component.module.applicationContext;
      Checks.checkProvided(context);
      // The item use case runs over an OutletRepository built from scope.component's context and
      // settingsProvider, as in cases 39 and 61.
      return new ReportIssueViewModel(new ItemUseCase(new OutletRepository(context, (ApiService) scope.component.settingsProvider.get())));
      }

      case 51:
      return new RequestCertificateViewModel(new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 52: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new ResetPasswordViewModel(context, new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 53: {
      ApplicationComponentImpl.createNotificationHelper(scope.component);
      RetailerOptionsViewModel model = new RetailerOptionsViewModel();
      new TrackedLiveData();
      new TrackedLiveData();
      return model;
      }

      case 54: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // The last argument wraps a second createVoiceFactory call, separate from the one behind the
      // search use case.
      return new SearchOutletViewModel(context, new SearchOutletUseCase(ApplicationComponentImpl.createVoiceFactory(scope.component)), ViewModelFactoryImpl.createWalletRepository(scope), ViewModelFactoryImpl.createProfileRepository(scope), new u_2(ApplicationComponentImpl.createVoiceFactory(scope.component)));
      }

      case 55: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // The transactions use case here is built on the sentry bridge, with the same second
      // argument as in case 62.
      return new ShareableLifetimeViewModel(dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), new GetTransactionsUseCase(ApplicationComponentImpl.createSentryBridge(scope.component), 26));
      }

      case 56: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new SignInViewModel(context, new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 57: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // The view model's context comes from this provider's component. outletContext is read and
      // checked separately from scope.component and is used only for the OutletRepository.
      Context outletContext = scope.component.module.applicationContext;
      Checks.checkProvided(outletContext);
      return new SignUpViewModel(context, new GetNearbyOutletsUseCase(new OutletRepository(outletContext, (ApiService) scope.component.settingsProvider.get())), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), ApplicationComponentImpl.create());
      }

      case 58:
      return new SkillListViewModel(component.createPermissionHelper(), ApplicationComponentImpl.create());

      case 59: {
      DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
      // This branch hands the view model ComputeDispatcher.INSTANCE instead of the default
      // dispatcher the other branches pass, and only that instance goes through the check.
      ComputeDispatcher dispatcher = ComputeDispatcher.INSTANCE;
      Checks.checkProvided(dispatcher);
      return new TorvaVanViewModel(dispatcher, new StateStore(ApplicationComponentImpl.createOutletsRepository(scope.component)));
      }

      case 60: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new SplashViewModel(context);
      }

      case 61: {
      AuthRepository networkClient = ViewModelFactoryImpl.createNetworkClient(scope);
      Context context = scope.component.module.applicationContext;
      Checks.checkProvided(context);
      GetNearbyOutletsUseCase nearbyOutlets = new GetNearbyOutletsUseCase(new OutletRepository(context, (ApiService) scope.component.settingsProvider.get()));
      // Built exactly as in case 39, with ZaldeViaViewModel in place of ModernMainViewModel.
      return new ZaldeViaViewModel(networkClient, nearbyOutlets, new ItemUseCase(new OutletRepository(context, (ApiService) scope.component.settingsProvider.get())));
      }

      case 62: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // BranchService is built twice, in fourth and in last position. TrackingHelper,
      // GetTransactionsUseCase, BankService and both BranchService objects each wrap their own
      // sentry bridge call. The network client is the only dependency from a ViewModelFactoryImpl
      // factory.
      return new TransactionViewModel(context, component.createPermissionHelper(), new wallet.TrackingHelper(ApplicationComponentImpl.createSentryBridge(scope.component)), new BranchService(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope), new GetTransactionsUseCase(ApplicationComponentImpl.createSentryBridge(scope.component), 26), new BankService(ApplicationComponentImpl.createSentryBridge(scope.component)), new BranchService(ApplicationComponentImpl.createSentryBridge(scope.component)));
      }

      case 63: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      return new UpdateLocationViewModel(context, dispatcher, new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 64: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      return new UserProfileViewModel(context, dispatcher, (SessionPrefs) component.httpFactoryProvider.get(), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)), ViewModelFactoryImpl.createWalletRepository(scope), ViewModelFactoryImpl.createProfileRepository(scope));
      }

      case 65:
      // Takes only the session and lookup use cases; no context or dispatcher is read.
      return new VerifyResetPasswordViewModel(new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserLookupUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 66: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      // Combines casts from two providers, SessionPrefs and AppEventBus, with sentry-bridge
      // services. It also takes two AuthRepository-typed values, one from createNetworkClient and
      // one built directly.
      return new WalletViewModel(context, (SessionPrefs) component.httpFactoryProvider.get(), (AppEventBus) component.authInterceptorProvider.get(), component.createPermissionHelper(), new BranchService(ApplicationComponentImpl.createSentryBridge(scope.component)), ViewModelFactoryImpl.createNetworkClient(scope), new PaymentService(ApplicationComponentImpl.createSentryBridge(scope.component)), new AuthRepository(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 67: {
      Context context = component.module.applicationContext;
      Checks.checkProvided(context);
      return new WelcomeViewModel(context, new UserStatsUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));
      }

      case 68:
      return new YearReviewViewModel(new UserAccountUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)));

      case 69: {
      DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      Checks.checkProvided(dispatcher);
      // The nearby-outlets use case is built on createSdk from scope.component. CompositeHelper
      // gets the same argument as in cases 1, 15, 30, 31 and 41.
      return new YouViewModel(dispatcher, new GetNearbyOutletsUseCase(ApplicationComponentImpl.createSdk(scope.component)), new UserSessionUseCase(ApplicationComponentImpl.createNotificationHelper(scope.component)), new CompositeHelper(18));
      }

      // Any switchId outside 0 to 69 reaches this branch and throws an AssertionError carrying the
      // id, so the failure surfaces on the first get() rather than at construction.
      default: throw new AssertionError(switchId);
    }
  }
}
