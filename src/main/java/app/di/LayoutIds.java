/*
 * A static lookup table from data-binding layout tags to layout resource ids, filled once when the
 * class is initialised. Entries go in two at a time through MapUtils.putPair, and the single
 * leftover entry goes in with a plain put. Lookups use HashMap.get, so a key must match exactly,
 * including the "layout/" prefix and the "_0" suffix. A tag spelled even slightly differently,
 * such as the one in the first call kept as it stands, returns null.
 */
package app.di;

import helpers.MapUtils;

import java.util.HashMap;

/**
 * Abstract with only static members, so the class cannot be instantiated directly and is used
 * through LayoutIds.layoutIds.
 */
public abstract class LayoutIds {
    // Data-binding layout tags mapped to their layout resource ids.
    public static final HashMap<String, Integer> layoutIds = new HashMap(75);

    static {
        // The arguments run id, map, tag, id, tag, so each tag follows the id it is listed with.
        // When editing, keep every id beside its own tag, or one tag will be paired with another
        // layout's id.
        MapUtils.putPair(2131492892, layoutIds, "layout/acitivity_outlet_survey_0", 2131492893, "layout/activity_activation_flow_0");
        MapUtils.putPair(2131492896, layoutIds, "layout/activity_change_password_0", 2131492898, "layout/activity_connect_payment_0");
        MapUtils.putPair(2131492901, layoutIds, "layout/activity_edit_profile_0", 2131492902, "layout/activity_faq_0");
        MapUtils.putPair(2131492903, layoutIds, "layout/activity_forgot_password_0", 2131492905, "layout/activity_gig_detail_0");
        MapUtils.putPair(2131492906, layoutIds, "layout/activity_gig_questions_0", 2131492907, "layout/activity_help_center_0");
        MapUtils.putPair(2131492909, layoutIds, "layout/activity_login_0", 2131492910, "layout/activity_main_0");
        MapUtils.putPair(2131492912, layoutIds, "layout/activity_my_personal_info_0", 2131492913, "layout/activity_otpverification_0");
        MapUtils.putPair(2131492919, layoutIds, "layout/activity_report_issue_0", 2131492920, "layout/activity_request_certificate_0");
        MapUtils.putPair(2131492922, layoutIds, "layout/activity_sign_up_0", 2131492924, "layout/activity_task_submitted_0");
        MapUtils.putPair(2131492925, layoutIds, "layout/activity_verify_change_password_0", 2131492959, "layout/dialog_demographic_survey_complete_0");
        MapUtils.putPair(2131492961, layoutIds, "layout/dialog_outlet_type_info_0", 2131492962, "layout/dialog_payment_selection_0");
        MapUtils.putPair(2131492964, layoutIds, "layout/dialog_withdraw_amount_input_0", 2131492965, "layout/dialog_year_review_banner_0");
        MapUtils.putPair(2131492968, layoutIds, "layout/flutterwave_bank_metadata_0", 2131492969, "layout/fragment_active_gigs_0");
        MapUtils.putPair(2131492970, layoutIds, "layout/fragment_add_education_detail_0", 2131492971, "layout/fragment_add_personal_detail_0");
        MapUtils.putPair(2131492972, layoutIds, "layout/fragment_bank_0", 2131492974, "layout/fragment_connect_flutterwave_bank_0");
        MapUtils.putPair(2131492975, layoutIds, "layout/fragment_connect_flutterwave_mobile_0", 2131492976, "layout/fragment_connect_payment_account_0");
        MapUtils.putPair(2131492980, layoutIds, "layout/fragment_ethnicity_0", 2131492983, "layout/fragment_gigs_page_0");
        MapUtils.putPair(2131492984, layoutIds, "layout/fragment_hobbies_0", 2131492985, "layout/fragment_home_0");
        MapUtils.putPair(2131492987, layoutIds, "layout/fragment_my_profile_0", 2131492988, "layout/fragment_notification_0");
        MapUtils.putPair(2131492989, layoutIds, "layout/fragment_outlet_survey_0", 2131492990, "layout/fragment_retailer_options_0");
        MapUtils.putPair(2131492992, layoutIds, "layout/fragment_wallet_0", 2131492998, "layout/item_answer_barcode_0");
        MapUtils.putPair(2131492999, layoutIds, "layout/item_answer_multiple_images_upload_0", 2131493000, "layout/item_answer_multiple_videos_upload_0");
        MapUtils.putPair(2131493001, layoutIds, "layout/item_answer_text_field_0", 2131493002, "layout/item_checkbox_0");
        MapUtils.putPair(2131493003, layoutIds, "layout/item_completed_gig_0", 2131493005, "layout/item_date_time_0");
        MapUtils.putPair(2131493006, layoutIds, "layout/item_decision_0", 2131493007, "layout/item_dropdown_0");
        MapUtils.putPair(2131493010, layoutIds, "layout/item_faq_0", 2131493011, "layout/item_file_upload_0");
        MapUtils.putPair(2131493012, layoutIds, "layout/item_gig_0", 2131493013, "layout/item_gig_opportunity_0");
        MapUtils.putPair(2131493015, layoutIds, "layout/item_image_upload_0", 2131493016, "layout/item_landing_page_0");
        MapUtils.putPair(2131493019, layoutIds, "layout/item_multiple_dropdown_0", 2131493020, "layout/item_multiple_image_0");
        MapUtils.putPair(2131493021, layoutIds, "layout/item_multiple_lines_text_box_0", 2131493022, "layout/item_name_0");
        MapUtils.putPair(2131493025, layoutIds, "layout/item_option_drop_down_0", 2131493027, "layout/item_phone_number_0");
        MapUtils.putPair(2131493028, layoutIds, "layout/item_profile_0", 2131493030, "layout/item_question_price_0");
        MapUtils.putPair(2131493031, layoutIds, "layout/item_radio_button_0", 2131493032, "layout/item_radio_option_0");
        MapUtils.putPair(2131493033, layoutIds, "layout/item_ranking_0", 2131493034, "layout/item_ranking_option_0");
        MapUtils.putPair(2131493035, layoutIds, "layout/item_ratingbar_0", 2131493037, "layout/item_slider_0");
        MapUtils.putPair(2131493038, layoutIds, "layout/item_sub_checkbox_0", 2131493039, "layout/item_transaction_0");
        MapUtils.putPair(2131493041, layoutIds, "layout/item_wallet_balance_0", 2131493134, "layout/toolbar_black_0");
        // The 37 putPair calls carry 74 tag and id pairs, so this 75th entry goes in alone with
        // put. That total matches the initial capacity. A HashMap given 75 sizes its table to 128,
        // with a resize threshold of 96 at the default 0.75 load factor, so all entries fit
        // without rehashing.
        layoutIds.put("layout/view_gigs_empty_0", 2131493138);
    }
}
