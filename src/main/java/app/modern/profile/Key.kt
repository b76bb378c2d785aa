package app.modern.profile

import com.renlaro.app.R

/** The rows of the You tab's settings card, each with its label. */
enum class Key(val label: Int) {
    EDIT_PROFILE(R.string.edit_profile),
    PAYMENT_SETTINGS(R.string.you_payment_settings),
    CHANGE_PASSWORD(R.string.you_change_password),
    CHANGE_LANGUAGE(R.string.change_language),
    BADGE(R.string.you_badges),
    INVITE_FRIENDS(R.string.you_invite_friends),
    FOLLOW_US(R.string.you_follow_us),
    LEARNING_HELP(R.string.you_learning_help),
    DELETE_ACCOUNT(R.string.you_delete_account),
}
