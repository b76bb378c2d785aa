/*
 * An activity-level scope that keeps the application component and the ServiceProviderHolder it
 * was built under, and declares many per-screen injector interfaces. Two members do real work.
 * viewModelClassNames reports the fully qualified names of the view models this scope knows about.
 * injectAuthenticationActivity fills the analytics field of an AuthenticationActivity.
 * ServiceProviderHolder's builder creates this scope, and FragmentComponentImpl keeps one as its
 * viewModelRegistry, so the same application component is reachable from every level.
 */
package app.di;

import activation.ActivationComponent;
import activationflow.ActivationFlowComponent;
import melmemex.ActivityBindings;
import melmemex.ActivityEntryPoint;
import melmemex.ActivityInjector;
import melmemex.ActivityModule;
import melmemex.GigDetailComponent;
import melmemex.MainActivityComponent;
import melmemex.PersonalInfoComponent;
import melmemex.SignUpComponent;
import melmemex.TaskSubmittedComponent;
import melmemex.WebComponent;
import authentication.AuthenticationComponent;
import base.BaseComponent;
import cameravision.CameraVisionComponent;
import chatbot.ChatbotComponent;
import checklist.ChecklistEntryPoint;
import collect.ValueOrdering;
import completeprofile.CompleteProfileComponent;
import contracts.ComponentEntry;
import contracts.ComponentHolder;
import deleteprofile.DeleteAccountComponent;
import directed.DirectedOutletComponent;
import dropdown.DropDownComponent;
import faq.FaqComponent;
import gig.GigComponent;
import gigs.GigsComponent;
import home.HomeComponent;
import homescreen.HomeScreenComponent;
import lifecycle.LifecycleComponent;
import main.MainComponent;
import marker.ScopeMarker;
import outletgig.OutletGigComponent;
import payment.PaymentComponent;
import paymentsetting.PaymentSettingComponent;
import paypal.PayPalComponent;
import personal.PersonalComponent;
import photo.PhotoComponent;
import profile.ProfileComponent;
import report.ReportComponent;
import retailer.RetailerComponent;
import search.SearchOutletComponent;
import signin.SignInComponent;
import torvavan.TorvaVanComponent;
import splash.SplashComponent;
import survey.SurveyComponent;

public final class ViewModelComponent implements AuthenticationComponent, ActivationComponent, CameraVisionComponent, ChatbotComponent, ChecklistEntryPoint, DeleteAccountComponent, DropDownComponent, SearchOutletComponent, DirectedOutletComponent, PaymentComponent, PaymentSettingComponent, PayPalComponent, PhotoComponent, PersonalComponent, ReportComponent, TorvaVanComponent, CompleteProfileComponent, HomeComponent, MainComponent, ActivationFlowComponent, ActivityEntryPoint, ActivityModule, ActivityInjector, ActivityBindings, GigDetailComponent, MainActivityComponent, PersonalInfoComponent, SignUpComponent, TaskSubmittedComponent, WebComponent, FaqComponent, SurveyComponent, GigComponent, GigsComponent, OutletGigComponent, HomeScreenComponent, ProfileComponent, RetailerComponent, SignInComponent, SplashComponent, BaseComponent, ComponentEntry, ComponentHolder, LifecycleComponent, ScopeMarker, authentication.AuthenticationActivity_GeneratedInjector, melmemex.ChangePasswordComponent, melmemex.EditProfileComponent, reportissue.ReportIssueComponent, otpverification.OtpVerificationComponent, resetpassword.VerifyResetPasswordComponent, app.survey.StateSetterLambda, helpcenter.RadioCheckListener, ui.signin.callbacks.TextWatcherAdapter {
    /**
     * When built through ServiceProviderHolder's builder, this is the same object as
     * serviceHolder.component, because that builder passes its own component to both arguments.
     */
    public final ApplicationComponentImpl component;
    /**
     * The holder whose getActivityRetainedLifecycle returns the value cached for this scope.
     */
    public final ServiceProviderHolder serviceHolder;
    public final ViewModelComponent selfRef = this;

    /**
     * Stores both references without checks. The builder in ServiceProviderHolder verifies its
     * Activity first, but passes only these two values here.
     */
    public ViewModelComponent(ApplicationComponentImpl component, ServiceProviderHolder serviceHolder) {
        this.component = component;
        this.serviceHolder = serviceHolder;
    }

    /**
     * Builds a ValueOrdering from 70 names: six passed one by one and 64 more in the trailing
     * array, with a new array allocated on every call. Two simple names repeat in different
     * packages, ConnectMobileMoneyViewModel and HomeViewModel, so only the full names tell those
     * entries apart. Each name's position matches the index given to the provider of the same view
     * model in ViewModelFactoryImpl. For example, ChatViewModel is ninth, at index 8, and
     * chatViewModelProvider is built with 8. When adding a view model, put its name at the
     * position that matches its provider index.
     */
    public final ValueOrdering viewModelClassNames() {
        return ValueOrdering.of("com.renlaro.app.ui.activation.ActivationViewModel", "com.renlaro.app.viewmodel.AuthViewModel", "com.renlaro.app.features.authentication.AuthenticationViewModel", "com.renlaro.app.features.authentication.ui.basicinfo.BasicInfoViewModel", "com.renlaro.app.features.barcodescan.CameraVisionViewModel", "com.renlaro.app.features.authentication.ui.changelanguage.ChangeLanguageViewModel", new String[]{"com.renlaro.app.modern.changepassword.ChangePasswordViewModel", "com.renlaro.app.features.chatbot.ChatMessagesViewModel", "com.renlaro.app.features.chatbot.ChatViewModel", "com.renlaro.app.features.checklist.ChecklistViewModel", "com.renlaro.app.modern.completeprofile.CompleteProfileViewModel", "com.renlaro.app.ui.gigs.CompletedGigsViewModel", "com.renlaro.app.features.payment.ui.bank.TalriTroViewModel", "com.renlaro.app.features.payment.ui.mobilemoney.ConnectMobileMoneyViewModel", "com.renlaro.app.ui.paymentaccount.ConnectMobileMoneyViewModel", "com.renlaro.app.features.deleteprofile.DeleteAccountViewModel", "com.renlaro.app.ui.hobby.DemographicCompleteViewModel", "com.renlaro.app.ui.personal.DemographicSurveyViewModel", "com.renlaro.app.features.outlets.directed.DirectedOutletPagingViewModel", "com.renlaro.app.features.outlets.directed.DirectedOutletViewModel", "com.renlaro.app.viewmodel.DropDownViewModel", "com.renlaro.app.modern.editprofile.EditProfileViewModel", "com.renlaro.app.modern.ela.ElaChatViewModel", "com.renlaro.app.features.ela.ElaViewModel", "com.renlaro.app.ui.faq.FaqViewModel", "com.renlaro.app.features.authentication.ui.forgotpassword.ForgotPasswordViewModel", "com.renlaro.app.ui.gig.normal.GigQuestionPageViewModel", "com.renlaro.app.ui.task.GigTaskViewModel", "com.renlaro.app.viewmodel.GigViewModel", "com.renlaro.app.ui.gigs.GigsRefreshViewModel", "com.renlaro.app.modern.home.HomeViewModel", "com.renlaro.app.ui.home.HomeViewModel", "com.renlaro.app.features.leaderboard.LeaderboardViewModel", "com.renlaro.app.androidcomponents.location.LocationViewModel", "com.renlaro.app.modern.log.LogDetailViewModel", "com.renlaro.app.features.authentication.ui.login.LogInViewModel", "com.renlaro.app.ui.main.MainViewModel", "com.renlaro.app.features.outlets.manageshops.ManageOutletsViewModel", "com.renlaro.app.ui.gig.detail.MappedOutletsViewModel", "com.renlaro.app.modern.main.ModernMainViewModel", "com.renlaro.app.viewmodel.NotificationViewModel", "com.renlaro.app.features.authentication.ui.otpverification.OtpVerificationViewModel", "com.renlaro.app.ui.otp.OtpViewModel", "com.renlaro.app.ui.gig.outlet.OutletGigViewModel", "com.renlaro.app.features.paypal.PayPalLoginViewModel", "com.renlaro.app.ui.paymentaccount.PaymentAccountViewModel", "com.renlaro.app.features.payment.ui.setting.PaymentSettingViewModel", "com.renlaro.app.features.pdfviewer.PdfViewerViewModel", "com.renlaro.app.ui.personal.PersonalViewModel", "com.renlaro.app.features.referralcode.ReferFriendsViewModel", "com.renlaro.app.ui.helpcenter.reportissue.ReportIssueViewModel", "com.renlaro.app.ui.helpcenter.certificate.RequestCertificateViewModel", "com.renlaro.app.features.authentication.ui.resetpassword.ResetPasswordViewModel", "com.renlaro.app.ui.retailer.RetailerOptionsViewModel", "com.renlaro.app.features.outlets.SearchOutletViewModel", "com.renlaro.app.features.shareablelifetime.ShareableLifetimeViewModel", "com.renlaro.app.ui.signin.SignInViewModel", "com.renlaro.app.features.authentication.ui.signup.SignUpViewModel", "com.renlaro.app.features.chatbot.skills.SkillListViewModel", "com.renlaro.app.features.torvavan.TorvaVanViewModel", "com.renlaro.app.ui.splash.SplashViewModel", "com.renlaro.app.features.authentication.ui.zaldevia.ZaldeViaViewModel", "com.renlaro.app.viewmodel.TransactionViewModel", "com.renlaro.app.androidcomponents.UpdateLocationViewModel", "com.renlaro.app.ui.personal.UserProfileViewModel", "com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordViewModel", "com.renlaro.app.modern.wallet.WalletViewModel", "com.renlaro.app.features.authentication.ui.welcome.WelcomeViewModel", "com.renlaro.app.ui.banner.YearReviewViewModel", "com.renlaro.app.modern.you.YouViewModel"});
    }

    /**
     * Each injected activity gets a new Analytics object from
     * ApplicationComponentImpl.provideAnalytics rather than a shared one. The field is assigned
     * directly, so it must be visible from this package.
     */
    @Override
    public void injectAuthenticationActivity(com.renlaro.app.features.authentication.AuthenticationActivity activity) {
        activity.analytics = ApplicationComponentImpl.provideAnalytics();
    }
}
