/*
 * Holds one ViewModelSwitchingProvider per view model, 70 in all. Each is created with the
 * application component, this factory and an index from 0 to 69, and the index is the only
 * argument that differs among them. The factory also keeps the SavedStateHandle passed in as
 * viewModelStore. Four static helpers build repositories on demand: three wrap a new ViewState
 * from ApplicationComponentImpl.createOutletsRepository, and one wraps a new RemoteRepository from
 * createRemoteRepository. Nothing here is cached, so each helper call yields new objects all the
 * way down.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import auth.AuthRepository;
import contracts.ViewModelProviderHolder;
import marker.ScopeMarker;
import repository.GigRepository;
import repository.ProfileRepository;
import repository.WalletRepository;

public final class ViewModelFactoryImpl implements ViewModelProviderHolder, ScopeMarker {
    /**
     * Passed to every provider and read by the four static repository helpers.
     */
    public final ApplicationComponentImpl component;
    /**
     * The SavedStateHandle given at construction, kept as long as this factory lives.
     */
    public final SavedStateHandle viewModelStore;

    /**
     * Field order and indices follow the names in ViewModelComponent.viewModelClassNames position
     * for position: ActivationViewModel is first there, and this provider gets 0. If that
     * alignment is broken, a field would be paired with a different position in the name list.
     * Keep the field, its index and its name in step.
     */
    public final ViewModelSwitchingProvider activationViewModelProvider;
    public final ViewModelSwitchingProvider authViewModelProvider;
    public final ViewModelSwitchingProvider authenticationViewModelProvider;
    public final ViewModelSwitchingProvider basicInfoViewModelProvider;
    public final ViewModelSwitchingProvider cameraVisionViewModelProvider;
    public final ViewModelSwitchingProvider changeLanguageViewModelProvider;
    public final ViewModelSwitchingProvider changePasswordViewModelProvider;
    public final ViewModelSwitchingProvider chatMessagesViewModelProvider;
    public final ViewModelSwitchingProvider chatViewModelProvider;
    public final ViewModelSwitchingProvider checklistViewModelProvider;
    public final ViewModelSwitchingProvider completeProfileViewModelProvider;
    public final ViewModelSwitchingProvider completedGigsViewModelProvider;
    public final ViewModelSwitchingProvider talriTroViewModelProvider;
    /**
     * Two providers for view models that share the simple name ConnectMobileMoneyViewModel. Index
     * 13 lines up with the features.payment.ui.mobilemoney one in viewModelClassNames, and index
     * 14 with the ui.paymentaccount one.
     */
    public final ViewModelSwitchingProvider connectFeatureMobileMoneyViewModelProvider;
    public final ViewModelSwitchingProvider connectPaymentMobileMoneyViewModelProvider;
    public final ViewModelSwitchingProvider deleteAccountViewModelProvider;
    public final ViewModelSwitchingProvider demographicCompleteViewModelProvider;
    public final ViewModelSwitchingProvider demographicSurveyViewModelProvider;
    public final ViewModelSwitchingProvider directedOutletPagingViewModelProvider;
    public final ViewModelSwitchingProvider directedOutletViewModelProvider;
    public final ViewModelSwitchingProvider dropDownViewModelProvider;
    public final ViewModelSwitchingProvider editProfileViewModelProvider;
    public final ViewModelSwitchingProvider elaChatViewModelProvider;
    public final ViewModelSwitchingProvider elaViewModelProvider;
    public final ViewModelSwitchingProvider faqViewModelProvider;
    public final ViewModelSwitchingProvider forgotPasswordViewModelProvider;
    public final ViewModelSwitchingProvider gigQuestionPageViewModelProvider;
    public final ViewModelSwitchingProvider gigTaskViewModelProvider;
    public final ViewModelSwitchingProvider gigViewModelProvider;
    public final ViewModelSwitchingProvider gigsRefreshViewModelProvider;
    /**
     * Another shared simple name: modernHomeViewModelProvider, at index 30, lines up with the
     * modern.home HomeViewModel, and homeViewModelProvider, at index 31, with the ui.home one.
     */
    public final ViewModelSwitchingProvider modernHomeViewModelProvider;
    public final ViewModelSwitchingProvider homeViewModelProvider;
    public final ViewModelSwitchingProvider leaderboardViewModelProvider;
    public final ViewModelSwitchingProvider locationViewModelProvider;
    public final ViewModelSwitchingProvider logDetailViewModelProvider;
    public final ViewModelSwitchingProvider logInViewModelProvider;
    public final ViewModelSwitchingProvider mainViewModelProvider;
    public final ViewModelSwitchingProvider manageOutletsViewModelProvider;
    public final ViewModelSwitchingProvider mappedOutletsViewModelProvider;
    public final ViewModelSwitchingProvider modernMainViewModelProvider;
    public final ViewModelSwitchingProvider notificationViewModelProvider;
    /**
     * Its index, 41, is the position of OtpVerificationViewModel in viewModelClassNames, between
     * NotificationViewModel at 40 and OtpViewModel at 42.
     */
    public final ViewModelSwitchingProvider nextViewModelProvider;
    public final ViewModelSwitchingProvider otpViewModelProvider;
    public final ViewModelSwitchingProvider outletGigViewModelProvider;
    public final ViewModelSwitchingProvider payPalLoginViewModelProvider;
    public final ViewModelSwitchingProvider paymentAccountViewModelProvider;
    public final ViewModelSwitchingProvider paymentSettingViewModelProvider;
    public final ViewModelSwitchingProvider pdfViewerViewModelProvider;
    public final ViewModelSwitchingProvider personalViewModelProvider;
    public final ViewModelSwitchingProvider referFriendsViewModelProvider;
    public final ViewModelSwitchingProvider reportIssueViewModelProvider;
    public final ViewModelSwitchingProvider requestCertificateViewModelProvider;
    public final ViewModelSwitchingProvider resetPasswordViewModelProvider;
    public final ViewModelSwitchingProvider retailerOptionsViewModelProvider;
    public final ViewModelSwitchingProvider searchOutletViewModelProvider;
    public final ViewModelSwitchingProvider shareableLifetimeViewModelProvider;
    public final ViewModelSwitchingProvider signInViewModelProvider;
    public final ViewModelSwitchingProvider signUpViewModelProvider;
    public final ViewModelSwitchingProvider skillListViewModelProvider;
    public final ViewModelSwitchingProvider torvaVanViewModelProvider;
    public final ViewModelSwitchingProvider splashViewModelProvider;
    public final ViewModelSwitchingProvider zaldeViaViewModelProvider;
    public final ViewModelSwitchingProvider transactionViewModelProvider;
    public final ViewModelSwitchingProvider updateLocationViewModelProvider;
    public final ViewModelSwitchingProvider userProfileViewModelProvider;
    public final ViewModelSwitchingProvider verifyResetPasswordViewModelProvider;
    public final ViewModelSwitchingProvider walletViewModelProvider;
    public final ViewModelSwitchingProvider welcomeViewModelProvider;
    public final ViewModelSwitchingProvider yearReviewViewModelProvider;
    /**
     * Index 69, the last one, matches the 70th and final name in viewModelClassNames.
     */
    public final ViewModelSwitchingProvider youViewModelProvider;

    /**
     * The serviceHolder argument is not stored. Providers are built in index order, and each
     * receives this while the provider fields after it are still null; all 70 are set only once
     * the constructor returns.
     */
    public ViewModelFactoryImpl(ApplicationComponentImpl component, ServiceProviderHolder serviceHolder, SavedStateHandle viewModelStore) {
        this.component = component;
        this.viewModelStore = viewModelStore;
        // The sequence starts at 0 here and rises by one on each line, ending at 69 with
        // youViewModelProvider. Skipping or repeating a number would break the match with
        // viewModelClassNames.
        this.activationViewModelProvider = new ViewModelSwitchingProvider(component, this, 0);
        this.authViewModelProvider = new ViewModelSwitchingProvider(component, this, 1);
        this.authenticationViewModelProvider = new ViewModelSwitchingProvider(component, this, 2);
        this.basicInfoViewModelProvider = new ViewModelSwitchingProvider(component, this, 3);
        this.cameraVisionViewModelProvider = new ViewModelSwitchingProvider(component, this, 4);
        this.changeLanguageViewModelProvider = new ViewModelSwitchingProvider(component, this, 5);
        this.changePasswordViewModelProvider = new ViewModelSwitchingProvider(component, this, 6);
        this.chatMessagesViewModelProvider = new ViewModelSwitchingProvider(component, this, 7);
        this.chatViewModelProvider = new ViewModelSwitchingProvider(component, this, 8);
        this.checklistViewModelProvider = new ViewModelSwitchingProvider(component, this, 9);
        this.completeProfileViewModelProvider = new ViewModelSwitchingProvider(component, this, 10);
        this.completedGigsViewModelProvider = new ViewModelSwitchingProvider(component, this, 11);
        this.talriTroViewModelProvider = new ViewModelSwitchingProvider(component, this, 12);
        this.connectFeatureMobileMoneyViewModelProvider = new ViewModelSwitchingProvider(component, this, 13);
        this.connectPaymentMobileMoneyViewModelProvider = new ViewModelSwitchingProvider(component, this, 14);
        this.deleteAccountViewModelProvider = new ViewModelSwitchingProvider(component, this, 15);
        this.demographicCompleteViewModelProvider = new ViewModelSwitchingProvider(component, this, 16);
        this.demographicSurveyViewModelProvider = new ViewModelSwitchingProvider(component, this, 17);
        this.directedOutletPagingViewModelProvider = new ViewModelSwitchingProvider(component, this, 18);
        this.directedOutletViewModelProvider = new ViewModelSwitchingProvider(component, this, 19);
        this.dropDownViewModelProvider = new ViewModelSwitchingProvider(component, this, 20);
        this.editProfileViewModelProvider = new ViewModelSwitchingProvider(component, this, 21);
        this.elaChatViewModelProvider = new ViewModelSwitchingProvider(component, this, 22);
        this.elaViewModelProvider = new ViewModelSwitchingProvider(component, this, 23);
        this.faqViewModelProvider = new ViewModelSwitchingProvider(component, this, 24);
        this.forgotPasswordViewModelProvider = new ViewModelSwitchingProvider(component, this, 25);
        this.gigQuestionPageViewModelProvider = new ViewModelSwitchingProvider(component, this, 26);
        this.gigTaskViewModelProvider = new ViewModelSwitchingProvider(component, this, 27);
        this.gigViewModelProvider = new ViewModelSwitchingProvider(component, this, 28);
        this.gigsRefreshViewModelProvider = new ViewModelSwitchingProvider(component, this, 29);
        this.modernHomeViewModelProvider = new ViewModelSwitchingProvider(component, this, 30);
        this.homeViewModelProvider = new ViewModelSwitchingProvider(component, this, 31);
        this.leaderboardViewModelProvider = new ViewModelSwitchingProvider(component, this, 32);
        this.locationViewModelProvider = new ViewModelSwitchingProvider(component, this, 33);
        this.logDetailViewModelProvider = new ViewModelSwitchingProvider(component, this, 34);
        this.logInViewModelProvider = new ViewModelSwitchingProvider(component, this, 35);
        this.mainViewModelProvider = new ViewModelSwitchingProvider(component, this, 36);
        this.manageOutletsViewModelProvider = new ViewModelSwitchingProvider(component, this, 37);
        this.mappedOutletsViewModelProvider = new ViewModelSwitchingProvider(component, this, 38);
        this.modernMainViewModelProvider = new ViewModelSwitchingProvider(component, this, 39);
        this.notificationViewModelProvider = new ViewModelSwitchingProvider(component, this, 40);
        this.nextViewModelProvider = new ViewModelSwitchingProvider(component, this, 41);
        this.otpViewModelProvider = new ViewModelSwitchingProvider(component, this, 42);
        this.outletGigViewModelProvider = new ViewModelSwitchingProvider(component, this, 43);
        this.payPalLoginViewModelProvider = new ViewModelSwitchingProvider(component, this, 44);
        this.paymentAccountViewModelProvider = new ViewModelSwitchingProvider(component, this, 45);
        this.paymentSettingViewModelProvider = new ViewModelSwitchingProvider(component, this, 46);
        this.pdfViewerViewModelProvider = new ViewModelSwitchingProvider(component, this, 47);
        this.personalViewModelProvider = new ViewModelSwitchingProvider(component, this, 48);
        this.referFriendsViewModelProvider = new ViewModelSwitchingProvider(component, this, 49);
        this.reportIssueViewModelProvider = new ViewModelSwitchingProvider(component, this, 50);
        this.requestCertificateViewModelProvider = new ViewModelSwitchingProvider(component, this, 51);
        this.resetPasswordViewModelProvider = new ViewModelSwitchingProvider(component, this, 52);
        this.retailerOptionsViewModelProvider = new ViewModelSwitchingProvider(component, this, 53);
        this.searchOutletViewModelProvider = new ViewModelSwitchingProvider(component, this, 54);
        this.shareableLifetimeViewModelProvider = new ViewModelSwitchingProvider(component, this, 55);
        this.signInViewModelProvider = new ViewModelSwitchingProvider(component, this, 56);
        this.signUpViewModelProvider = new ViewModelSwitchingProvider(component, this, 57);
        this.skillListViewModelProvider = new ViewModelSwitchingProvider(component, this, 58);
        this.torvaVanViewModelProvider = new ViewModelSwitchingProvider(component, this, 59);
        this.splashViewModelProvider = new ViewModelSwitchingProvider(component, this, 60);
        this.zaldeViaViewModelProvider = new ViewModelSwitchingProvider(component, this, 61);
        this.transactionViewModelProvider = new ViewModelSwitchingProvider(component, this, 62);
        this.updateLocationViewModelProvider = new ViewModelSwitchingProvider(component, this, 63);
        this.userProfileViewModelProvider = new ViewModelSwitchingProvider(component, this, 64);
        this.verifyResetPasswordViewModelProvider = new ViewModelSwitchingProvider(component, this, 65);
        this.walletViewModelProvider = new ViewModelSwitchingProvider(component, this, 66);
        this.welcomeViewModelProvider = new ViewModelSwitchingProvider(component, this, 67);
        this.yearReviewViewModelProvider = new ViewModelSwitchingProvider(component, this, 68);
        this.youViewModelProvider = new ViewModelSwitchingProvider(component, this, 69);
    }

    /**
     * Each call builds a new WalletRepository on its own new ViewState, so the wallet, gig and
     * profile repositories made by these helpers never share a ViewState.
     */
    public static WalletRepository createWalletRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        return new WalletRepository(ApplicationComponentImpl.createOutletsRepository(viewModelFactoryImpl.component));
    }

    /**
     * Follows the same pattern as createWalletRepository and yields a GigRepository on a fresh
     * ViewState.
     */
    public static GigRepository createGigRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        return new GigRepository(ApplicationComponentImpl.createOutletsRepository(viewModelFactoryImpl.component));
    }

    /**
     * Follows the same pattern again and yields a ProfileRepository on a fresh ViewState.
     */
    public static ProfileRepository createProfileRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        return new ProfileRepository(ApplicationComponentImpl.createOutletsRepository(viewModelFactoryImpl.component));
    }

    /**
     * Unlike the three helpers above, this one goes through createRemoteRepository, so the
     * AuthRepository sits on a new RemoteRepository rather than a ViewState.
     */
    public static AuthRepository createNetworkClient(ViewModelFactoryImpl viewModelFactoryImpl) {
        return new AuthRepository(ApplicationComponentImpl.createRemoteRepository(viewModelFactoryImpl.component));
    }
}
