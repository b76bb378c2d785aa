/*
 * Reacts to focus changes for several screens and question types, with the type code deciding how
 * the stored object is cast. The forgot-password branch swaps the number field's hint, question
 * branches record a start on focus gain and end metadata on focus loss, and the last two branches
 * call methods of the c8 objects.
 */
package melmemex

import android.view.View
import com.google.gson.Gson
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import com.renlaro.app.ui.activity.ForgotPasswordActivity
import app.data.preferences.SessionPrefs as AppPreferences
import app.survey.upload.ActionType
import app.survey.question.BaseQuestionItem
import app.survey.question.QuestionAnswerItem
import app.survey.question.QuestionItem
import app.survey.question.QuestionItem2

class ForgotPasswordFocusListener(
    val activity: Any,
    val type: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                val forgotPassword = activity as ForgotPasswordActivity
                if (hasFocus) {
                    forgotPassword.binding.etNumber.setHint(2131886462)
                } else {
                    forgotPassword.binding.etNumber.setHint(2131886650)
                }
            }
            1 -> {
                val item: BaseQuestionItem = activity as QuestionItem
                // Gaining focus records a start and losing it records end metadata, so the pair
                // brackets the time the field holds focus.
                if (hasFocus) item.recordStart() else item.recordEndMetadata()
            }
            2 -> {
                val item: BaseQuestionItem = activity as QuestionItem2
                if (hasFocus) item.recordStart() else item.recordEndMetadata()
            }
            3 -> {
                val item: BaseQuestionItem = activity as QuestionItem
                if (hasFocus) item.recordStart() else item.recordEndMetadata()
            }
            4 -> {
                val item: BaseQuestionItem = activity as QuestionAnswerItem
                if (hasFocus) item.recordStart() else item.recordEndMetadata()
            }
            5 -> {
                val item = activity as QuestionAnswerItem
                if (hasFocus) {
                    item.recordStart()
                    // Only currency questions get the fallback, and it is checked again on every
                    // focus gain.
                    if (item.config == ActionType.CURRENCY) {
                        val question = item.question
                        // Fall back to the stored exchange currency when the question has none.
                        if (question.metadata?.currency == null) {
                            // The preference may be absent; Gson returns null for null JSON input,
                            // so no currency is applied in that case.
                            val currency = Gson().fromJson(
                                AppPreferences.preferences.getString("EXCHANGE_CURRENCY", null),
                                ExchangeRateCurrency::class.java,
                            ) as ExchangeRateCurrency?
                            if (currency != null) {
                                val source = currency.source
                                if (source != null) {
                                    // If metadata itself is null, copy is skipped and metadata
                                    // stays null, so only an existing metadata object gains the
                                    // stored currency.
                                    question.metadata = question.metadata?.copy(currency = source.currency)
                                }
                            }
                        }
                    }
                } else {
                    item.recordEndMetadata()
                }
            }
            6 -> {
                val delegate = activity as c8.c_2
                delegate.t(delegate.u())
            }
            else -> {
                val delegate = activity as c8.i
                // The flag is set before q() is called, so q() runs with l_2 already holding the
                // new value; on focus loss t(false) follows and m is reset to false.
                delegate.l_2 = hasFocus
                delegate.q()
                if (!hasFocus) {
                    delegate.t(false)
                    delegate.m = false
                }
            }
        }
    }
}
