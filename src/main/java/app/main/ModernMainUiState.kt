/*
 * Immutable snapshot of the main screen's user header, level, notification status and terms or
 * policy update prompts.
 */
package app.main

/**
 * As a data class, copy can change a single field, such as one dialog flag, while keeping the
 * rest.
 */
data class ModernMainUiState(
    val firstName: String?,
    val fullName: String,
    val profileImage: String?,
    val approvedResponsesCount: Int,
    val level: Int,
    val levelProgress: Float,
    val isCompleteProfile: Boolean,
    val notificationStatus: String?,
    val isShowElaBottomSheet: Boolean,
    val userTermVersion: String?,
    val userPolicyVersion: String?,
    val termUrl: String?,
    val policyUrl: String?,
    val termUpdatedDate: String?,
    val isShowUpdateTermsDialog: Boolean
)
