/*
 * Base activity that fills a concrete subclass's injected fields from a generated component,
 * choosing the subclass by the integer passed to the constructor. Each branch casts this to one
 * activity type and generatedComponent() to one component interface, reads the component held
 * through ViewModelComponent, then assigns analytics. Five branches also set dispatcher fields,
 * and two of those also store provider results. The injected2 flag makes the work happen at most
 * once per instance. The id a subclass passes must match its own type, or the casts fail at run
 * time.
 */
package melmemex;

import app.common.util.CommonUtils;

import app.di.ViewModelComponent;
import app.di.ApplicationComponentImpl;

import coroutines.DispatcherHolder;

import dispatchers.DefaultDispatcher;

import app.survey.StateSetterLambda;

import app.ui.common.BaseActivity;

import compression.CompressionTarget;

import events.AppEventBus;

import faq.FaqComponent;

import helpcenter.RadioCheckListener;

import home.HomeComponent;

import otpverification.OtpVerificationComponent;

import app.data.preferences.SessionPrefs;

import reportissue.ReportIssueComponent;

import resetpassword.VerifyResetPasswordComponent;

import signin.SignInComponent;

import ui.signin.callbacks.TextWatcherAdapter;

import com.renlaro.app.ui.activity.ChangePasswordActivity;
import com.renlaro.app.ui.activity.EditProfileActivity;
import com.renlaro.app.ui.activity.GigDetailActivity;
import com.renlaro.app.ui.activity.MainActivity;
import com.renlaro.app.ui.activity.MyPersonalInfoActivity;
import com.renlaro.app.ui.activity.SignUpActivity;
import com.renlaro.app.ui.activity.TaskSubmittedActivity;
import com.renlaro.app.ui.activity.WebActivity;
import com.renlaro.app.ui.faq.FaqActivity;
import com.renlaro.app.ui.gig.normal.SurveyQuestionsActivity;
import com.renlaro.app.ui.helpcenter.HelpCenterActivity;
import com.renlaro.app.ui.helpcenter.certificate.RequestCertificateActivity;
import com.renlaro.app.ui.helpcenter.reportissue.ReportIssueActivity;
import com.renlaro.app.ui.home.HomeActivity;
import com.renlaro.app.ui.otp.OtpVerificationActivity;
import com.renlaro.app.ui.password.verifychangepassword.VerifyResetPasswordActivity;
import com.renlaro.app.ui.signin.SignInActivity;

/**
 * Subclasses pass their id to the constructor. Ids 0 to 15 select a named activity, and any other
 * value falls through to the sign-in branch.
 */
public abstract class ActivityInjectionBase extends BaseActivity {
    /**
     * Fixed at construction; injectDependencies switches on it on every call.
     */
    public final int componentId;
    /**
     * Starts false and is set true before any cast, so a call that throws partway leaves it true,
     * and later calls return without injecting.
     */
    public boolean injected2 = false;

    public ActivityInjectionBase(int componentId) {
        this.componentId = componentId;
    }

    // Injects the fields of the concrete activity selected by componentId, once
    @Override
    public final void injectDependencies() {
        // For example, an id of 2 casts this to GigDetailActivity and fills analytics, both
        // dispatcher fields and eventBus. An id of 42 or -1 reaches default and casts this to
        // SignInActivity.
        switch (this.componentId) {
            case 0:
                // Second and later calls skip straight to the return below.
                if (!this.injected2) {
                    this.injected2 = true;
                    // generatedComponent() must return an object that is both this interface and a
                    // ViewModelComponent, or one of the casts throws ClassCastException.
                    ChangePasswordComponent changePasswordComponent = (ChangePasswordComponent) generatedComponent();
                    // Throws ClassCastException if componentId does not match the real subclass.
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this;
                    ((ViewModelComponent) changePasswordComponent).component.getClass();
                    // The getClass() call on the line above only forces a NullPointerException
                    // when the component is null; the analytics value itself comes from a static
                    // factory call.
                    changePasswordActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 1:
                if (!this.injected2) {
                    this.injected2 = true;
                    EditProfileComponent editProfileComponent = (EditProfileComponent) generatedComponent();
                    EditProfileActivity editProfileActivity = (EditProfileActivity) this;
                    ((ViewModelComponent) editProfileComponent).component.getClass();
                    // This branch matches case 0 except for its two cast targets.
                    editProfileActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 2:
                if (!this.injected2) {
                    this.injected2 = true;
                    GigDetailComponent gigDetailComponent = (GigDetailComponent) generatedComponent();
                    GigDetailActivity gigDetailActivity = (GigDetailActivity) this;
                    // The component is kept in a local here because this branch reads one of its
                    // providers as well as setting analytics.
                    ApplicationComponentImpl applicationComponentImpl = ((ViewModelComponent) gigDetailComponent).component;
                    applicationComponentImpl.getClass();
                    gigDetailActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    // Read from a static holder rather than from the component, so each
                    // dispatcher-using branch stores whatever object DispatcherHolder holds at
                    // injection time.
                    DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    CommonUtils.checkProvidedNotNullValue(defaultDispatcher);
                    gigDetailActivity.defaultDispatcher = defaultDispatcher;
                    // ioDispatcher is filled by a separate CompressionTarget.create() call made
                    // once per injection.
                    gigDetailActivity.ioDispatcher = CompressionTarget.create();
                    // The provider's result is cast to AppEventBus. If the provider returns
                    // another type, this line throws after analytics and both dispatcher fields
                    // are already set.
                    gigDetailActivity.eventBus = (AppEventBus) applicationComponentImpl.authInterceptorProvider.get();
                    return;
                }
                return;
            case 3:
                if (!this.injected2) {
                    this.injected2 = true;
                    MainActivityComponent mainActivityComponent = (MainActivityComponent) generatedComponent();
                    MainActivity mainActivity = (MainActivity) this;
                    ((ViewModelComponent) mainActivityComponent).component.getClass();
                    // Like branches 0, 1, 6, 7, 8, 10 to 14 and default, this branch sets
                    // analytics only; the other five also set dispatcher fields.
                    mainActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 4:
                if (!this.injected2) {
                    this.injected2 = true;
                    PersonalInfoComponent personalInfoComponent = (PersonalInfoComponent) generatedComponent();
                    MyPersonalInfoActivity myPersonalInfoActivity = (MyPersonalInfoActivity) this;
                    // As in case 2, the component is kept so its httpFactoryProvider can be read.
                    ApplicationComponentImpl applicationComponentImpl2 = ((ViewModelComponent) personalInfoComponent).component;
                    applicationComponentImpl2.getClass();
                    myPersonalInfoActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    DefaultDispatcher defaultDispatcher2 = DispatcherHolder.defaultDispatcher;
                    CommonUtils.checkProvidedNotNullValue(defaultDispatcher2);
                    // Here the same default dispatcher is stored in a field named stepHelper and
                    // the created value in mainDispatcher, so each activity uses its own field
                    // names for the same two sources.
                    myPersonalInfoActivity.stepHelper = defaultDispatcher2;
                    myPersonalInfoActivity.mainDispatcher = CompressionTarget.create();
                    // The result is cast to SessionPrefs. This is the last assignment, so a
                    // failing cast leaves analytics and both dispatcher fields already set.
                    myPersonalInfoActivity.appPreference = (SessionPrefs) applicationComponentImpl2.httpFactoryProvider.get();
                    return;
                }
                return;
            case 5:
                if (!this.injected2) {
                    this.injected2 = true;
                    SignUpComponent signUpComponent = (SignUpComponent) generatedComponent();
                    SignUpActivity signUpActivity = (SignUpActivity) this;
                    ((ViewModelComponent) signUpComponent).component.getClass();
                    signUpActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    DefaultDispatcher defaultDispatcher3 = DispatcherHolder.defaultDispatcher;
                    CommonUtils.checkProvidedNotNullValue(defaultDispatcher3);
                    // Sign-up gets the shared default dispatcher and a created one but no provider
                    // values, so it does not need the component in a local.
                    signUpActivity.defaultDispatcher = defaultDispatcher3;
                    signUpActivity.dispatcher = CompressionTarget.create();
                    return;
                }
                return;
            case 6:
                if (!this.injected2) {
                    this.injected2 = true;
                    TaskSubmittedComponent taskSubmittedComponent = (TaskSubmittedComponent) generatedComponent();
                    TaskSubmittedActivity taskSubmittedActivity = (TaskSubmittedActivity) this;
                    ((ViewModelComponent) taskSubmittedComponent).component.getClass();
                    taskSubmittedActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 7:
                if (!this.injected2) {
                    this.injected2 = true;
                    WebComponent webComponent = (WebComponent) generatedComponent();
                    WebActivity webActivity = (WebActivity) this;
                    ((ViewModelComponent) webComponent).component.getClass();
                    webActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 8:
                if (!this.injected2) {
                    this.injected2 = true;
                    FaqComponent faqComponent = (FaqComponent) generatedComponent();
                    FaqActivity faqActivity = (FaqActivity) this;
                    ((ViewModelComponent) faqComponent).component.getClass();
                    faqActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 9:
                if (!this.injected2) {
                    this.injected2 = true;
                    // The survey branch casts its component to StateSetterLambda rather than to an
                    // interface named for the activity.
                    StateSetterLambda stateSetterLambda = (StateSetterLambda) generatedComponent();
                    SurveyQuestionsActivity surveyQuestionsActivity = (SurveyQuestionsActivity) this;
                    ((ViewModelComponent) stateSetterLambda).component.getClass();
                    surveyQuestionsActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    DefaultDispatcher defaultDispatcher4 = DispatcherHolder.defaultDispatcher;
                    CommonUtils.checkProvidedNotNullValue(defaultDispatcher4);
                    // Survey questions stores the same two sources under pageHelper and jobHolder.
                    surveyQuestionsActivity.pageHelper = defaultDispatcher4;
                    surveyQuestionsActivity.jobHolder = CompressionTarget.create();
                    return;
                }
                return;
            case 10:
                if (!this.injected2) {
                    this.injected2 = true;
                    // The help center branch casts the component to RadioCheckListener, so the
                    // component for that activity must implement it alongside ViewModelComponent.
                    RadioCheckListener radioCheckListener = (RadioCheckListener) generatedComponent();
                    HelpCenterActivity helpCenterActivity = (HelpCenterActivity) this;
                    ((ViewModelComponent) radioCheckListener).component.getClass();
                    helpCenterActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 11:
                if (!this.injected2) {
                    this.injected2 = true;
                    // Likewise, the certificate branch expects TextWatcherAdapter as its component
                    // type.
                    TextWatcherAdapter textWatcherAdapter = (TextWatcherAdapter) generatedComponent();
                    RequestCertificateActivity requestCertificateActivity = (RequestCertificateActivity) this;
                    ((ViewModelComponent) textWatcherAdapter).component.getClass();
                    requestCertificateActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 12:
                if (!this.injected2) {
                    this.injected2 = true;
                    ReportIssueComponent reportIssueComponent = (ReportIssueComponent) generatedComponent();
                    ReportIssueActivity reportIssueActivity = (ReportIssueActivity) this;
                    ((ViewModelComponent) reportIssueComponent).component.getClass();
                    reportIssueActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 13:
                if (!this.injected2) {
                    this.injected2 = true;
                    HomeComponent homeComponent = (HomeComponent) generatedComponent();
                    HomeActivity homeActivity = (HomeActivity) this;
                    ((ViewModelComponent) homeComponent).component.getClass();
                    homeActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 14:
                if (!this.injected2) {
                    this.injected2 = true;
                    OtpVerificationComponent otpVerificationComponent = (OtpVerificationComponent) generatedComponent();
                    OtpVerificationActivity otpVerificationActivity = (OtpVerificationActivity) this;
                    ((ViewModelComponent) otpVerificationComponent).component.getClass();
                    otpVerificationActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
            case 15:
                if (!this.injected2) {
                    this.injected2 = true;
                    VerifyResetPasswordComponent verifyResetPasswordComponent = (VerifyResetPasswordComponent) generatedComponent();
                    VerifyResetPasswordActivity verifyResetPasswordActivity = (VerifyResetPasswordActivity) this;
                    ((ViewModelComponent) verifyResetPasswordComponent).component.getClass();
                    verifyResetPasswordActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    DefaultDispatcher defaultDispatcher5 = DispatcherHolder.defaultDispatcher;
                    CommonUtils.checkProvidedNotNullValue(defaultDispatcher5);
                    // Verify reset password stores the two sources as scheduler and dispatcher; it
                    // is the last of the five branches that set them.
                    verifyResetPasswordActivity.scheduler = defaultDispatcher5;
                    verifyResetPasswordActivity.dispatcher = CompressionTarget.create();
                    return;
                }
                return;
            // Catches every id outside 0 to 15, so a subclass that passes a wrong id fails here
            // with ClassCastException unless it is a SignInActivity.
            default:
                if (!this.injected2) {
                    this.injected2 = true;
                    SignInComponent signInComponent = (SignInComponent) generatedComponent();
                    // Because default also checks injected2 first, a second call after a
                    // successful sign-in injection leaves the existing analytics value in place.
                    SignInActivity signInActivity = (SignInActivity) this;
                    ((ViewModelComponent) signInComponent).component.getClass();
                    signInActivity.analytics = ApplicationComponentImpl.createEventFactory();
                    return;
                }
                return;
        }
    }
}
