/*
 * Turns Android layout resource ids into data-binding objects for the app's screens, dialogs and
 * list items. A static SparseIntArray maps each R.layout id to a local index from 1 to 75. b()
 * looks up that index, checks the root view's tag against the one tag string accepted for that
 * layout, and constructs the matching binding class. a() returns the data-binding mappers of other
 * packages, and d() turns a tag string back into a layout id through LayoutIds. The table is
 * filled once, when the class is initialized, so it is complete before any of these methods can
 * read it.
 */
package com.renlaro.app;

import util.Logger2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.renlaro.app.databinding.AcitivityOutletSurveyBindingImpl;
import com.renlaro.app.databinding.ActivityActivationFlowBindingImpl;
import com.renlaro.app.databinding.ActivityChangePasswordBindingImpl;
import com.renlaro.app.databinding.ActivityConnectPaymentBindingImpl;
import com.renlaro.app.databinding.ActivityEditProfileBindingImpl;
import com.renlaro.app.databinding.ActivityFaqBindingImpl;
import com.renlaro.app.databinding.ActivityForgotPasswordBindingImpl;
import com.renlaro.app.databinding.ActivityGigDetailBindingImpl;
import com.renlaro.app.databinding.ActivityGigQuestionsBindingImpl;
import com.renlaro.app.databinding.ActivityHelpCenterBindingImpl;
import com.renlaro.app.databinding.ActivityLoginBindingImpl;
import com.renlaro.app.databinding.ActivityMainBindingImpl;
import com.renlaro.app.databinding.ActivityMyPersonalInfoBindingImpl;
import com.renlaro.app.databinding.ActivityOtpverificationBindingImpl;
import com.renlaro.app.databinding.ActivityReportIssueBindingImpl;
import com.renlaro.app.databinding.ActivityRequestCertificateBindingImpl;
import com.renlaro.app.databinding.ActivitySignUpBindingImpl;
import com.renlaro.app.databinding.ActivityTaskSubmittedBindingImpl;
import com.renlaro.app.databinding.ActivityVerifyChangePasswordBindingImpl;
import com.renlaro.app.databinding.DialogDemographicSurveyCompleteBindingImpl;
import com.renlaro.app.databinding.DialogOutletTypeInfoBindingImpl;
import com.renlaro.app.databinding.DialogPaymentSelectionBindingImpl;
import com.renlaro.app.databinding.DialogWithdrawAmountInputBindingImpl;
import com.renlaro.app.databinding.DialogYearReviewBannerBindingImpl;
import com.renlaro.app.databinding.FlutterwaveBankMetadataBindingImpl;
import com.renlaro.app.databinding.FragmentActiveGigsBindingImpl;
import com.renlaro.app.databinding.FragmentAddEducationDetailBindingImpl;
import com.renlaro.app.databinding.FragmentAddPersonalDetailBindingImpl;
import com.renlaro.app.databinding.FragmentBankBindingImpl;
import com.renlaro.app.databinding.FragmentConnectFlutterwaveBankBindingImpl;
import com.renlaro.app.databinding.FragmentConnectFlutterwaveMobileBindingImpl;
import com.renlaro.app.databinding.FragmentConnectPaymentAccountBindingImpl;
import com.renlaro.app.databinding.FragmentEthnicityBindingImpl;
import com.renlaro.app.databinding.FragmentGigsPageBindingImpl;
import com.renlaro.app.databinding.FragmentHobbiesBindingImpl;
import com.renlaro.app.databinding.FragmentHomeBindingImpl;
import com.renlaro.app.databinding.FragmentMyProfileBindingImpl;
import com.renlaro.app.databinding.FragmentNotificationBindingImpl;
import com.renlaro.app.databinding.FragmentOutletSurveyBindingImpl;
import com.renlaro.app.databinding.FragmentRetailerOptionsBindingImpl;
import com.renlaro.app.databinding.FragmentWalletBindingImpl;
import com.renlaro.app.databinding.ItemAnswerBarcodeBindingImpl;
import com.renlaro.app.databinding.ItemAnswerMultipleImagesUploadBindingImpl;
import com.renlaro.app.databinding.ItemAnswerMultipleVideosUploadBindingImpl;
import com.renlaro.app.databinding.ItemAnswerTextFieldBindingImpl;
import com.renlaro.app.databinding.ItemCheckboxBindingImpl;
import com.renlaro.app.databinding.ItemCompletedGigBindingImpl;
import com.renlaro.app.databinding.ItemDateTimeBindingImpl;
import com.renlaro.app.databinding.ItemDecisionBindingImpl;
import com.renlaro.app.databinding.ItemDropdownBindingImpl;
import com.renlaro.app.databinding.ItemFaqBindingImpl;
import com.renlaro.app.databinding.ItemFileUploadBindingImpl;
import com.renlaro.app.databinding.ItemGigBindingImpl;
import com.renlaro.app.databinding.ItemGigOpportunityBindingImpl;
import com.renlaro.app.databinding.ItemImageUploadBindingImpl;
import com.renlaro.app.databinding.ItemLandingPageBindingImpl;
import com.renlaro.app.databinding.ItemMultipleDropdownBindingImpl;
import com.renlaro.app.databinding.ItemMultipleImageBindingImpl;
import com.renlaro.app.databinding.ItemMultipleLinesTextBoxBindingImpl;
import com.renlaro.app.databinding.ItemNameBindingImpl;
import com.renlaro.app.databinding.ItemOptionDropDownBindingImpl;
import com.renlaro.app.databinding.ItemPhoneNumberBindingImpl;
import com.renlaro.app.databinding.ItemProfileBindingImpl;
import com.renlaro.app.databinding.ItemQuestionPriceBindingImpl;
import com.renlaro.app.databinding.ItemRadioButtonBindingImpl;
import com.renlaro.app.databinding.ItemRadioOptionBindingImpl;
import com.renlaro.app.databinding.ItemRankingBindingImpl;
import com.renlaro.app.databinding.ItemRankingOptionBindingImpl;
import com.renlaro.app.databinding.ItemRatingbarBindingImpl;
import com.renlaro.app.databinding.ItemSliderBindingImpl;
import com.renlaro.app.databinding.ItemSubCheckboxBindingImpl;
import com.renlaro.app.databinding.ItemTransactionBindingImpl;
import com.renlaro.app.databinding.ItemWalletBalanceBindingImpl;
import com.renlaro.app.databinding.ToolbarBlackBindingImpl;
import com.renlaro.app.databinding.ViewGigsEmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.di.LayoutIds;

/**
 * Implements the four overrides a(), b(), c() and d() of androidx DataBinderMapper. Its only state
 * is the static layoutIdToIndex table; nothing is stored per instance, so any number of instances
 * behave the same. Only the 75 layouts registered in the static block are built here. Every other
 * layout id gives null from b() and c(), so resolving it depends on the mappers that a() lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The indices run from 1 to 75 without gaps, and 0 is never used. SparseIntArray.get returns 0
     * for a key that is not present, so 0 has to stay free to mean "not a layout of this mapper".
     * b() also relies on this numbering: it splits the indices into blocks of 50 with (index - 1)
     * / 50, so each constant must sit inside the block whose inner switch holds its case.
     */
    private static final int LAYOUT_ACITIVITYOUTLETSURVEY = 1;
    private static final int LAYOUT_ACTIVITYACTIVATIONFLOW = 2;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;
    private static final int LAYOUT_ACTIVITYCONNECTPAYMENT = 4;
    private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;
    private static final int LAYOUT_ACTIVITYFAQ = 6;
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 7;
    private static final int LAYOUT_ACTIVITYGIGDETAIL = 8;
    private static final int LAYOUT_ACTIVITYGIGQUESTIONS = 9;
    private static final int LAYOUT_ACTIVITYHELPCENTER = 10;
    private static final int LAYOUT_ACTIVITYLOGIN = 11;
    private static final int LAYOUT_ACTIVITYMAIN = 12;
    private static final int LAYOUT_ACTIVITYMYPERSONALINFO = 13;
    private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 14;
    private static final int LAYOUT_ACTIVITYREPORTISSUE = 15;
    private static final int LAYOUT_ACTIVITYREQUESTCERTIFICATE = 16;
    private static final int LAYOUT_ACTIVITYSIGNUP = 17;
    private static final int LAYOUT_ACTIVITYTASKSUBMITTED = 18;
    private static final int LAYOUT_ACTIVITYVERIFYCHANGEPASSWORD = 19;
    private static final int LAYOUT_DIALOGDEMOGRAPHICSURVEYCOMPLETE = 20;
    private static final int LAYOUT_DIALOGOUTLETTYPEINFO = 21;
    private static final int LAYOUT_DIALOGPAYMENTSELECTION = 22;
    private static final int LAYOUT_DIALOGWITHDRAWAMOUNTINPUT = 23;
    private static final int LAYOUT_DIALOGYEARREVIEWBANNER = 24;
    private static final int LAYOUT_FLUTTERWAVEBANKMETADATA = 25;
    private static final int LAYOUT_FRAGMENTACTIVEGIGS = 26;
    private static final int LAYOUT_FRAGMENTADDEDUCATIONDETAIL = 27;
    private static final int LAYOUT_FRAGMENTADDPERSONALDETAIL = 28;
    private static final int LAYOUT_FRAGMENTBANK = 29;
    private static final int LAYOUT_FRAGMENTCONNECTFLUTTERWAVEBANK = 30;
    private static final int LAYOUT_FRAGMENTCONNECTFLUTTERWAVEMOBILE = 31;
    private static final int LAYOUT_FRAGMENTCONNECTPAYMENTACCOUNT = 32;
    private static final int LAYOUT_FRAGMENTETHNICITY = 33;
    private static final int LAYOUT_FRAGMENTGIGSPAGE = 34;
    private static final int LAYOUT_FRAGMENTHOBBIES = 35;
    private static final int LAYOUT_FRAGMENTHOME = 36;
    private static final int LAYOUT_FRAGMENTMYPROFILE = 37;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 38;
    private static final int LAYOUT_FRAGMENTOUTLETSURVEY = 39;
    private static final int LAYOUT_FRAGMENTRETAILEROPTIONS = 40;
    private static final int LAYOUT_FRAGMENTWALLET = 41;
    private static final int LAYOUT_ITEMANSWERBARCODE = 42;
    private static final int LAYOUT_ITEMANSWERMULTIPLEIMAGESUPLOAD = 43;
    private static final int LAYOUT_ITEMANSWERMULTIPLEVIDEOSUPLOAD = 44;
    private static final int LAYOUT_ITEMANSWERTEXTFIELD = 45;
    private static final int LAYOUT_ITEMCHECKBOX = 46;
    private static final int LAYOUT_ITEMCOMPLETEDGIG = 47;
    private static final int LAYOUT_ITEMDATETIME = 48;
    private static final int LAYOUT_ITEMDECISION = 49;
    /**
     * This is the last index of the first block: (50 - 1) / 50 = 0. It is therefore handled by the
     * case 0 switch in b(), together with indices 1 to 49.
     */
    private static final int LAYOUT_ITEMDROPDOWN = 50;
    /**
     * This is the first index of the second block: (51 - 1) / 50 = 1. A new constant 76 would also
     * land in block 1, because (76 - 1) / 50 = 1. It would need its own case inside the case 1
     * switch; without that case it would reach the break and return null.
     */
    private static final int LAYOUT_ITEMFAQ = 51;
    private static final int LAYOUT_ITEMFILEUPLOAD = 52;
    private static final int LAYOUT_ITEMGIG = 53;
    private static final int LAYOUT_ITEMGIGOPPORTUNITY = 54;
    private static final int LAYOUT_ITEMIMAGEUPLOAD = 55;
    private static final int LAYOUT_ITEMLANDINGPAGE = 56;
    private static final int LAYOUT_ITEMMULTIPLEDROPDOWN = 57;
    private static final int LAYOUT_ITEMMULTIPLEIMAGE = 58;
    private static final int LAYOUT_ITEMMULTIPLELINESTEXTBOX = 59;
    private static final int LAYOUT_ITEMNAME = 60;
    private static final int LAYOUT_ITEMOPTIONDROPDOWN = 61;
    private static final int LAYOUT_ITEMPHONENUMBER = 62;
    private static final int LAYOUT_ITEMPROFILE = 63;
    private static final int LAYOUT_ITEMQUESTIONPRICE = 64;
    private static final int LAYOUT_ITEMRADIOBUTTON = 65;
    private static final int LAYOUT_ITEMRADIOOPTION = 66;
    private static final int LAYOUT_ITEMRANKING = 67;
    private static final int LAYOUT_ITEMRANKINGOPTION = 68;
    private static final int LAYOUT_ITEMRATINGBAR = 69;
    private static final int LAYOUT_ITEMSLIDER = 70;
    private static final int LAYOUT_ITEMSUBCHECKBOX = 71;
    private static final int LAYOUT_ITEMTRANSACTION = 72;
    private static final int LAYOUT_ITEMWALLETBALANCE = 73;
    private static final int LAYOUT_TOOLBARBLACK = 74;
    /**
     * 75 is the highest index. It matches the initial capacity passed to SparseIntArray and the 75
     * put calls below, so adding a layout means changing all three together.
     */
    private static final int LAYOUT_VIEWGIGSEMPTY = 75;

    /**
     * Keys are R.layout resource ids and values are the LAYOUT_ indices above. The table is
     * written only in the static initializer; b() and c() read it to decide whether a layout
     * belongs to this mapper. Because it is public, other code can read it without going through
     * those methods.
     */
    public static final SparseIntArray layoutIdToIndex;

    static {
        // The initial capacity of 75 equals the number of put calls, so the array has room for
        // every entry and never grows during initialization. SparseIntArray keeps its keys sorted
        // and finds them by binary search, so the order of the puts does not affect lookups.
        layoutIdToIndex = new SparseIntArray(75);
        // Each put links one layout resource to one index. If the same key were put twice, the
        // later value would replace the earlier one, so each layout must appear exactly once. A
        // layout left out of this block gives 0 from get, and b() and c() then return null for it.
        layoutIdToIndex.put(R.layout.acitivity_outlet_survey, LAYOUT_ACITIVITYOUTLETSURVEY);
        layoutIdToIndex.put(R.layout.activity_activation_flow, LAYOUT_ACTIVITYACTIVATIONFLOW);
        layoutIdToIndex.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        layoutIdToIndex.put(R.layout.activity_connect_payment, LAYOUT_ACTIVITYCONNECTPAYMENT);
        layoutIdToIndex.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        layoutIdToIndex.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        layoutIdToIndex.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        layoutIdToIndex.put(R.layout.activity_gig_detail, LAYOUT_ACTIVITYGIGDETAIL);
        layoutIdToIndex.put(R.layout.activity_gig_questions, LAYOUT_ACTIVITYGIGQUESTIONS);
        layoutIdToIndex.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
        layoutIdToIndex.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIdToIndex.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdToIndex.put(R.layout.activity_my_personal_info, LAYOUT_ACTIVITYMYPERSONALINFO);
        layoutIdToIndex.put(R.layout.activity_otpverification, LAYOUT_ACTIVITYOTPVERIFICATION);
        layoutIdToIndex.put(R.layout.activity_report_issue, LAYOUT_ACTIVITYREPORTISSUE);
        layoutIdToIndex.put(R.layout.activity_request_certificate, LAYOUT_ACTIVITYREQUESTCERTIFICATE);
        layoutIdToIndex.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        layoutIdToIndex.put(R.layout.activity_task_submitted, LAYOUT_ACTIVITYTASKSUBMITTED);
        layoutIdToIndex.put(R.layout.activity_verify_change_password, LAYOUT_ACTIVITYVERIFYCHANGEPASSWORD);
        layoutIdToIndex.put(R.layout.dialog_demographic_survey_complete, LAYOUT_DIALOGDEMOGRAPHICSURVEYCOMPLETE);
        layoutIdToIndex.put(R.layout.dialog_outlet_type_info, LAYOUT_DIALOGOUTLETTYPEINFO);
        layoutIdToIndex.put(R.layout.dialog_payment_selection, LAYOUT_DIALOGPAYMENTSELECTION);
        layoutIdToIndex.put(R.layout.dialog_withdraw_amount_input, LAYOUT_DIALOGWITHDRAWAMOUNTINPUT);
        layoutIdToIndex.put(R.layout.dialog_year_review_banner, LAYOUT_DIALOGYEARREVIEWBANNER);
        layoutIdToIndex.put(R.layout.flutterwave_bank_metadata, LAYOUT_FLUTTERWAVEBANKMETADATA);
        layoutIdToIndex.put(R.layout.fragment_active_gigs, LAYOUT_FRAGMENTACTIVEGIGS);
        layoutIdToIndex.put(R.layout.fragment_add_education_detail, LAYOUT_FRAGMENTADDEDUCATIONDETAIL);
        layoutIdToIndex.put(R.layout.fragment_add_personal_detail, LAYOUT_FRAGMENTADDPERSONALDETAIL);
        layoutIdToIndex.put(R.layout.fragment_bank, LAYOUT_FRAGMENTBANK);
        layoutIdToIndex.put(R.layout.fragment_connect_flutterwave_bank, LAYOUT_FRAGMENTCONNECTFLUTTERWAVEBANK);
        layoutIdToIndex.put(R.layout.fragment_connect_flutterwave_mobile, LAYOUT_FRAGMENTCONNECTFLUTTERWAVEMOBILE);
        layoutIdToIndex.put(R.layout.fragment_connect_payment_account, LAYOUT_FRAGMENTCONNECTPAYMENTACCOUNT);
        layoutIdToIndex.put(R.layout.fragment_ethnicity, LAYOUT_FRAGMENTETHNICITY);
        layoutIdToIndex.put(R.layout.fragment_gigs_page, LAYOUT_FRAGMENTGIGSPAGE);
        layoutIdToIndex.put(R.layout.fragment_hobbies, LAYOUT_FRAGMENTHOBBIES);
        layoutIdToIndex.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdToIndex.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
        layoutIdToIndex.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        layoutIdToIndex.put(R.layout.fragment_outlet_survey, LAYOUT_FRAGMENTOUTLETSURVEY);
        layoutIdToIndex.put(R.layout.fragment_retailer_options, LAYOUT_FRAGMENTRETAILEROPTIONS);
        layoutIdToIndex.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        layoutIdToIndex.put(R.layout.item_answer_barcode, LAYOUT_ITEMANSWERBARCODE);
        layoutIdToIndex.put(R.layout.item_answer_multiple_images_upload, LAYOUT_ITEMANSWERMULTIPLEIMAGESUPLOAD);
        layoutIdToIndex.put(R.layout.item_answer_multiple_videos_upload, LAYOUT_ITEMANSWERMULTIPLEVIDEOSUPLOAD);
        layoutIdToIndex.put(R.layout.item_answer_text_field, LAYOUT_ITEMANSWERTEXTFIELD);
        layoutIdToIndex.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
        layoutIdToIndex.put(R.layout.item_completed_gig, LAYOUT_ITEMCOMPLETEDGIG);
        layoutIdToIndex.put(R.layout.item_date_time, LAYOUT_ITEMDATETIME);
        layoutIdToIndex.put(R.layout.item_decision, LAYOUT_ITEMDECISION);
        layoutIdToIndex.put(R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
        layoutIdToIndex.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        layoutIdToIndex.put(R.layout.item_file_upload, LAYOUT_ITEMFILEUPLOAD);
        layoutIdToIndex.put(R.layout.item_gig, LAYOUT_ITEMGIG);
        layoutIdToIndex.put(R.layout.item_gig_opportunity, LAYOUT_ITEMGIGOPPORTUNITY);
        layoutIdToIndex.put(R.layout.item_image_upload, LAYOUT_ITEMIMAGEUPLOAD);
        layoutIdToIndex.put(R.layout.item_landing_page, LAYOUT_ITEMLANDINGPAGE);
        layoutIdToIndex.put(R.layout.item_multiple_dropdown, LAYOUT_ITEMMULTIPLEDROPDOWN);
        layoutIdToIndex.put(R.layout.item_multiple_image, LAYOUT_ITEMMULTIPLEIMAGE);
        layoutIdToIndex.put(R.layout.item_multiple_lines_text_box, LAYOUT_ITEMMULTIPLELINESTEXTBOX);
        layoutIdToIndex.put(R.layout.item_name, LAYOUT_ITEMNAME);
        layoutIdToIndex.put(R.layout.item_option_drop_down, LAYOUT_ITEMOPTIONDROPDOWN);
        layoutIdToIndex.put(R.layout.item_phone_number, LAYOUT_ITEMPHONENUMBER);
        layoutIdToIndex.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
        layoutIdToIndex.put(R.layout.item_question_price, LAYOUT_ITEMQUESTIONPRICE);
        layoutIdToIndex.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
        layoutIdToIndex.put(R.layout.item_radio_option, LAYOUT_ITEMRADIOOPTION);
        layoutIdToIndex.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
        layoutIdToIndex.put(R.layout.item_ranking_option, LAYOUT_ITEMRANKINGOPTION);
        layoutIdToIndex.put(R.layout.item_ratingbar, LAYOUT_ITEMRATINGBAR);
        layoutIdToIndex.put(R.layout.item_slider, LAYOUT_ITEMSLIDER);
        layoutIdToIndex.put(R.layout.item_sub_checkbox, LAYOUT_ITEMSUBCHECKBOX);
        layoutIdToIndex.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
        layoutIdToIndex.put(R.layout.item_wallet_balance, LAYOUT_ITEMWALLETBALANCE);
        layoutIdToIndex.put(R.layout.toolbar_black, LAYOUT_TOOLBARBLACK);
        // This is the last of the 75 entries. The index stored here must equal the constant tested
        // by a case in b(). If the stored index had no case in the switch, a known layout would
        // slip through to the break and come back as null instead of a binding.
        layoutIdToIndex.put(R.layout.view_gigs_empty, LAYOUT_VIEWGIGSEMPTY);
    }

    /**
     * Builds a new list every time it is called, holding one new mapper instance per other
     * package. Nothing is cached, so two calls return different list objects and different mapper
     * objects. The list has 13 entries, which matches the capacity given to ArrayList, so adding
     * an entry never needs a resize.
     */
    @Override
    public final List a() {
        List result = new ArrayList<>(13);
        // The first entry is the androidx baseAdapters mapper and the remaining twelve belong to
        // the app's own packages. The order of the add calls is the order of the entries in the
        // returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renlaro.app.androidcomponents.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.badge.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.barcodescan.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.chatbot.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.checklist.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.deleteprofile.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.outlets.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.paypal.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.pdfviewer.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.referralcode.DataBinderMapperImpl());
        result.add(new com.renlaro.app.features.shareablelifetime.DataBinderMapperImpl());
        result.add(new com.renlaro.app.uicomponents.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The steps are: map layoutId to a local index,
     * require a non-null tag on the view, choose a block of 50 indices, then let the case for the
     * index compare the tag and construct the binding. Each of the 75 cases either returns a new
     * binding or throws IllegalArgumentException. null comes back only when the layout is not
     * registered in layoutIdToIndex.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // The lookup gives 0 for any id not put in the static block, for example a layout that
        // another package's mapper handles. That 0 skips every branch below and ends in the final
        // return null.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Registered indices are always 1 to 75, so this test is the only check of whether the
        // layout belongs to this mapper. The tag check below never runs for layouts that do not
        // belong here.
        if(localizedLayoutId > 0) {
            // The root view must have been tagged during inflation. Reading the tag before
            // entering the switch means a missing tag fails the same way for all 75 layouts.
            Object tag = view.getTag();
            // A null tag throws RuntimeException right away, even when the layout is known. This
            // case never returns null, so a caller cannot mistake an untagged view for an
            // unregistered layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The index is split into blocks of 50 so that each inner switch has at most 50 cases.
            // Worked examples: index 1 gives 0 / 50 = 0; index 50 gives 49 / 50 = 0; index 51
            // gives 50 / 50 = 1; index 75 gives 74 / 50 = 1. The subtraction of 1 is what keeps
            // index 50 in block 0 rather than block 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0:
                {
                    switch(localizedLayoutId) {
                        // Each case compares the tag with one exact string literal. Because equals
                        // is called on the literal, a tag that is not a String simply fails the
                        // comparison instead of throwing a ClassCastException. Only the variant
                        // ending in _0 is accepted; a tag such as the same name ending in _1 would
                        // fail.
                        case  LAYOUT_ACITIVITYOUTLETSURVEY: {
                            if("layout/acitivity_outlet_survey_0".equals(tag)) {
                                // When the tag matches, the binding for this layout is constructed
                                // from the view, with null passed as the first constructor
                                // argument. A new object is created on every call; no binding is
                                // reused.
                                return new AcitivityOutletSurveyBindingImpl(null, view);
                            }
                            // A tag that does not match throws IllegalArgumentException, and the
                            // message is built by Logger2.concat from the received tag and the
                            // text. Since every case ends in either a return or a throw, control
                            // never falls through into the next case.
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for acitivity_outlet_survey is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYACTIVATIONFLOW: {
                            if("layout/activity_activation_flow_0".equals(tag)) {
                                return new ActivityActivationFlowBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_activation_flow is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                            if("layout/activity_change_password_0".equals(tag)) {
                                return new ActivityChangePasswordBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_change_password is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYCONNECTPAYMENT: {
                            if("layout/activity_connect_payment_0".equals(tag)) {
                                return new ActivityConnectPaymentBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_connect_payment is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYEDITPROFILE: {
                            if("layout/activity_edit_profile_0".equals(tag)) {
                                return new ActivityEditProfileBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_edit_profile is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYFAQ: {
                            if("layout/activity_faq_0".equals(tag)) {
                                return new ActivityFaqBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_faq is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                            if("layout/activity_forgot_password_0".equals(tag)) {
                                return new ActivityForgotPasswordBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_forgot_password is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYGIGDETAIL: {
                            if("layout/activity_gig_detail_0".equals(tag)) {
                                return new ActivityGigDetailBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_gig_detail is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYGIGQUESTIONS: {
                            if("layout/activity_gig_questions_0".equals(tag)) {
                                return new ActivityGigQuestionsBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_gig_questions is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYHELPCENTER: {
                            if("layout/activity_help_center_0".equals(tag)) {
                                return new ActivityHelpCenterBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_help_center is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYLOGIN: {
                            if("layout/activity_login_0".equals(tag)) {
                                return new ActivityLoginBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_login is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYMAIN: {
                            if("layout/activity_main_0".equals(tag)) {
                                return new ActivityMainBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_main is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYMYPERSONALINFO: {
                            if("layout/activity_my_personal_info_0".equals(tag)) {
                                return new ActivityMyPersonalInfoBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_my_personal_info is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
                            if("layout/activity_otpverification_0".equals(tag)) {
                                return new ActivityOtpverificationBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_otpverification is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYREPORTISSUE: {
                            if("layout/activity_report_issue_0".equals(tag)) {
                                return new ActivityReportIssueBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_report_issue is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYREQUESTCERTIFICATE: {
                            if("layout/activity_request_certificate_0".equals(tag)) {
                                return new ActivityRequestCertificateBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_request_certificate is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYSIGNUP: {
                            if("layout/activity_sign_up_0".equals(tag)) {
                                return new ActivitySignUpBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_sign_up is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYTASKSUBMITTED: {
                            if("layout/activity_task_submitted_0".equals(tag)) {
                                return new ActivityTaskSubmittedBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_task_submitted is invalid. Received: "));
                        }
                        case  LAYOUT_ACTIVITYVERIFYCHANGEPASSWORD: {
                            if("layout/activity_verify_change_password_0".equals(tag)) {
                                return new ActivityVerifyChangePasswordBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for activity_verify_change_password is invalid. Received: "));
                        }
                        case  LAYOUT_DIALOGDEMOGRAPHICSURVEYCOMPLETE: {
                            if("layout/dialog_demographic_survey_complete_0".equals(tag)) {
                                return new DialogDemographicSurveyCompleteBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_demographic_survey_complete is invalid. Received: "));
                        }
                        case  LAYOUT_DIALOGOUTLETTYPEINFO: {
                            if("layout/dialog_outlet_type_info_0".equals(tag)) {
                                return new DialogOutletTypeInfoBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_outlet_type_info is invalid. Received: "));
                        }
                        case  LAYOUT_DIALOGPAYMENTSELECTION: {
                            if("layout/dialog_payment_selection_0".equals(tag)) {
                                return new DialogPaymentSelectionBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_payment_selection is invalid. Received: "));
                        }
                        case  LAYOUT_DIALOGWITHDRAWAMOUNTINPUT: {
                            if("layout/dialog_withdraw_amount_input_0".equals(tag)) {
                                return new DialogWithdrawAmountInputBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_withdraw_amount_input is invalid. Received: "));
                        }
                        case  LAYOUT_DIALOGYEARREVIEWBANNER: {
                            if("layout/dialog_year_review_banner_0".equals(tag)) {
                                return new DialogYearReviewBannerBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_year_review_banner is invalid. Received: "));
                        }
                        case  LAYOUT_FLUTTERWAVEBANKMETADATA: {
                            if("layout/flutterwave_bank_metadata_0".equals(tag)) {
                                return new FlutterwaveBankMetadataBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for flutterwave_bank_metadata is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTACTIVEGIGS: {
                            if("layout/fragment_active_gigs_0".equals(tag)) {
                                return new FragmentActiveGigsBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_active_gigs is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTADDEDUCATIONDETAIL: {
                            if("layout/fragment_add_education_detail_0".equals(tag)) {
                                return new FragmentAddEducationDetailBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_add_education_detail is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTADDPERSONALDETAIL: {
                            if("layout/fragment_add_personal_detail_0".equals(tag)) {
                                return new FragmentAddPersonalDetailBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_add_personal_detail is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTBANK: {
                            if("layout/fragment_bank_0".equals(tag)) {
                                return new FragmentBankBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_bank is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTCONNECTFLUTTERWAVEBANK: {
                            if("layout/fragment_connect_flutterwave_bank_0".equals(tag)) {
                                return new FragmentConnectFlutterwaveBankBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_connect_flutterwave_bank is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTCONNECTFLUTTERWAVEMOBILE: {
                            if("layout/fragment_connect_flutterwave_mobile_0".equals(tag)) {
                                return new FragmentConnectFlutterwaveMobileBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_connect_flutterwave_mobile is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTCONNECTPAYMENTACCOUNT: {
                            if("layout/fragment_connect_payment_account_0".equals(tag)) {
                                return new FragmentConnectPaymentAccountBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_connect_payment_account is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTETHNICITY: {
                            if("layout/fragment_ethnicity_0".equals(tag)) {
                                return new FragmentEthnicityBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_ethnicity is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTGIGSPAGE: {
                            if("layout/fragment_gigs_page_0".equals(tag)) {
                                return new FragmentGigsPageBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_gigs_page is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTHOBBIES: {
                            if("layout/fragment_hobbies_0".equals(tag)) {
                                return new FragmentHobbiesBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_hobbies is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTHOME: {
                            if("layout/fragment_home_0".equals(tag)) {
                                return new FragmentHomeBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_home is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTMYPROFILE: {
                            if("layout/fragment_my_profile_0".equals(tag)) {
                                return new FragmentMyProfileBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_my_profile is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTNOTIFICATION: {
                            if("layout/fragment_notification_0".equals(tag)) {
                                return new FragmentNotificationBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_notification is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTOUTLETSURVEY: {
                            if("layout/fragment_outlet_survey_0".equals(tag)) {
                                return new FragmentOutletSurveyBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_outlet_survey is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTRETAILEROPTIONS: {
                            if("layout/fragment_retailer_options_0".equals(tag)) {
                                return new FragmentRetailerOptionsBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_retailer_options is invalid. Received: "));
                        }
                        case  LAYOUT_FRAGMENTWALLET: {
                            if("layout/fragment_wallet_0".equals(tag)) {
                                return new FragmentWalletBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for fragment_wallet is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMANSWERBARCODE: {
                            if("layout/item_answer_barcode_0".equals(tag)) {
                                return new ItemAnswerBarcodeBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_answer_barcode is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMANSWERMULTIPLEIMAGESUPLOAD: {
                            if("layout/item_answer_multiple_images_upload_0".equals(tag)) {
                                return new ItemAnswerMultipleImagesUploadBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_answer_multiple_images_upload is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMANSWERMULTIPLEVIDEOSUPLOAD: {
                            if("layout/item_answer_multiple_videos_upload_0".equals(tag)) {
                                return new ItemAnswerMultipleVideosUploadBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_answer_multiple_videos_upload is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMANSWERTEXTFIELD: {
                            if("layout/item_answer_text_field_0".equals(tag)) {
                                return new ItemAnswerTextFieldBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_answer_text_field is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMCHECKBOX: {
                            if("layout/item_checkbox_0".equals(tag)) {
                                return new ItemCheckboxBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_checkbox is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMCOMPLETEDGIG: {
                            if("layout/item_completed_gig_0".equals(tag)) {
                                return new ItemCompletedGigBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_completed_gig is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMDATETIME: {
                            if("layout/item_date_time_0".equals(tag)) {
                                return new ItemDateTimeBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_date_time is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMDECISION: {
                            if("layout/item_decision_0".equals(tag)) {
                                return new ItemDecisionBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_decision is invalid. Received: "));
                        }
                        // Index 50 is the last case of block 0. All indices from 1 to 50 have a
                        // case here, so for registered layouts the inner switch always returns or
                        // throws before reaching the break.
                        case  LAYOUT_ITEMDROPDOWN: {
                            if("layout/item_dropdown_0".equals(tag)) {
                                return new ItemDropdownBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_dropdown is invalid. Received: "));
                        }
                    }
                    // The break is reached only when the inner switch has no case for the index.
                    // With the current table this cannot happen in block 0; if it did, control
                    // would leave the outer switch and return null.
                    break;
                }
                // Block 1 would cover indices 51 to 100, but only 51 to 75 are defined. An index
                // from 76 to 100 would find no inner case, hit the break below and return null
                // without any tag comparison.
                case 1:
                {
                    switch(localizedLayoutId) {
                        // Index 51 is the first case of block 1. It follows the same rule as block
                        // 0: an exact tag match returns a new binding, and any other tag throws.
                        case  LAYOUT_ITEMFAQ: {
                            if("layout/item_faq_0".equals(tag)) {
                                return new ItemFaqBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_faq is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMFILEUPLOAD: {
                            if("layout/item_file_upload_0".equals(tag)) {
                                return new ItemFileUploadBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_file_upload is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMGIG: {
                            if("layout/item_gig_0".equals(tag)) {
                                return new ItemGigBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_gig is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMGIGOPPORTUNITY: {
                            if("layout/item_gig_opportunity_0".equals(tag)) {
                                return new ItemGigOpportunityBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_gig_opportunity is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMIMAGEUPLOAD: {
                            if("layout/item_image_upload_0".equals(tag)) {
                                return new ItemImageUploadBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_image_upload is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMLANDINGPAGE: {
                            if("layout/item_landing_page_0".equals(tag)) {
                                return new ItemLandingPageBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_landing_page is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMMULTIPLEDROPDOWN: {
                            if("layout/item_multiple_dropdown_0".equals(tag)) {
                                return new ItemMultipleDropdownBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_multiple_dropdown is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMMULTIPLEIMAGE: {
                            if("layout/item_multiple_image_0".equals(tag)) {
                                return new ItemMultipleImageBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_multiple_image is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMMULTIPLELINESTEXTBOX: {
                            if("layout/item_multiple_lines_text_box_0".equals(tag)) {
                                return new ItemMultipleLinesTextBoxBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_multiple_lines_text_box is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMNAME: {
                            if("layout/item_name_0".equals(tag)) {
                                return new ItemNameBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_name is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMOPTIONDROPDOWN: {
                            if("layout/item_option_drop_down_0".equals(tag)) {
                                return new ItemOptionDropDownBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_option_drop_down is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMPHONENUMBER: {
                            if("layout/item_phone_number_0".equals(tag)) {
                                return new ItemPhoneNumberBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_phone_number is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMPROFILE: {
                            if("layout/item_profile_0".equals(tag)) {
                                return new ItemProfileBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_profile is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMQUESTIONPRICE: {
                            if("layout/item_question_price_0".equals(tag)) {
                                return new ItemQuestionPriceBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_question_price is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMRADIOBUTTON: {
                            if("layout/item_radio_button_0".equals(tag)) {
                                return new ItemRadioButtonBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_radio_button is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMRADIOOPTION: {
                            if("layout/item_radio_option_0".equals(tag)) {
                                return new ItemRadioOptionBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_radio_option is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMRANKING: {
                            if("layout/item_ranking_0".equals(tag)) {
                                return new ItemRankingBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_ranking is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMRANKINGOPTION: {
                            if("layout/item_ranking_option_0".equals(tag)) {
                                return new ItemRankingOptionBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_ranking_option is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMRATINGBAR: {
                            if("layout/item_ratingbar_0".equals(tag)) {
                                return new ItemRatingbarBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_ratingbar is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMSLIDER: {
                            if("layout/item_slider_0".equals(tag)) {
                                return new ItemSliderBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_slider is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMSUBCHECKBOX: {
                            if("layout/item_sub_checkbox_0".equals(tag)) {
                                return new ItemSubCheckboxBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_sub_checkbox is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMTRANSACTION: {
                            if("layout/item_transaction_0".equals(tag)) {
                                return new ItemTransactionBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_transaction is invalid. Received: "));
                        }
                        case  LAYOUT_ITEMWALLETBALANCE: {
                            if("layout/item_wallet_balance_0".equals(tag)) {
                                return new ItemWalletBalanceBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_wallet_balance is invalid. Received: "));
                        }
                        case  LAYOUT_TOOLBARBLACK: {
                            if("layout/toolbar_black_0".equals(tag)) {
                                return new ToolbarBlackBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for toolbar_black is invalid. Received: "));
                        }
                        // Index 75 is the highest registered index and the last case of block 1.
                        case  LAYOUT_VIEWGIGSEMPTY: {
                            if("layout/view_gigs_empty_0".equals(tag)) {
                                return new ViewGigsEmptyBindingImpl(null, view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_gigs_empty is invalid. Received: "));
                        }
                    }
                    // As in block 0, the break is reached only for an index with no inner case,
                    // which no current table entry produces.
                    break;
                }
            }
        }
        // The normal way to get here is a layout id that is not in layoutIdToIndex. A null result
        // therefore means "not handled by this mapper", while a handled layout with a bad or
        // missing tag throws instead.
        return null;
    }

    /**
     * Handles a layout inflated with several root views. The method returns null when the array is
     * empty. Otherwise it does the same table lookup as b() and, for a registered layout, requires
     * a tag on the first view. No binding is built on any path: every path ends by returning null
     * or throwing RuntimeException for a missing tag.
     */
    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // The empty-array check runs before views[0] is read, so an empty array gives null instead
        // of ArrayIndexOutOfBoundsException. A null array would still throw NullPointerException
        // when .length is read.
        if(views.length == 0) {
            return null;
        }
        // This uses the same 0-for-missing lookup as b(), so the tag of an unregistered layout is
        // never inspected.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The tags of the other views in the array are not
            // checked.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This return is reached for both registered and unregistered layouts whenever the first
        // view has a tag, so none of the 75 layouts is turned into a binding by this method.
        return null;
    }

    /**
     * Maps a layout tag string to a layout id by looking it up in LayoutIds.layoutIds. If the tag
     * is null or has no entry, the result is 0, the same "not found" value that layoutIdToIndex
     * uses. For example, a tag missing from the map returns 0 rather than throwing.
     */
    @Override
    public final int d(String tag) {
        // A null tag returns 0 before the map is touched, so the lookup is never called with a
        // null key.
        if(tag == null) {
            return 0;
        }
        // The value from the map is cast to Integer. An entry of any other type would throw
        // ClassCastException here, while an absent entry gives a null reference.
        Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
        // Checking for null before unboxing avoids a NullPointerException for missing tags. The
        // result is either the stored id or 0, and callers can tell "unknown tag" only by
        // comparing with 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
