/*
 * Builds survey submissions and translates survey text. buildSurveyAnswer pairs each Question with
 * an answer string, taken from the User for two keys and from the form JSON otherwise.
 * resolveCurrency falls back from the survey task to a stored country code. The two suspend
 * functions send text through translateText one awaited call at a time, using placeholder tokens
 * for parts that must come back unchanged.
 */
package app.gig

import app.data.preferences.SessionPrefs
import app.translate.common.LifecycleCloseable
import app.translate.translateText
import com.google.gson.JsonObject
import com.renlaro.app.core.data.model.response.Gig
import com.renlaro.app.core.data.model.response.Question
import com.renlaro.app.core.data.model.response.QuestionAnswer
import com.renlaro.app.core.data.model.response.SurveyAnswer
import com.renlaro.app.core.data.model.response.SurveyMetadata
import com.renlaro.app.core.data.model.response.User
import timber.log.Timber
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

object SurveyHelper {
    @JvmField
    val specialQuestionKeys = arrayOf("ethnicity_id", "hobby_id")

    @JvmStatic
    fun buildSurveyAnswer(
        user: User, json: JsonObject, gig: Gig, questions: ArrayList<Question>
    ): SurveyAnswer {

        val answers = ArrayList<QuestionAnswer>()
        // Answers keep the order of questions. A key missing from json or holding JSON null gives
        // "", as does a null ethnicity id, and hobby ids [3, 7] join to "3,7". Gson's asString
        // throws for an object value.
        questions.forEach { question ->
            val key = question.key
            val answer = when (key) {
                "ethnicity_id" -> user.getEthnicityId()?.toString() ?: ""
                "hobby_id" -> user.getHobbyIds().joinToString(",")
                else -> json.get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
            }
            val questionAnswer = QuestionAnswer(
                answer, question.questionId, question.type, question.maxValue, question.minValue
            )
            answers.add(questionAnswer)
        }
        val metadata = SurveyMetadata(recurringRunId = gig.recurringRunId)
        return SurveyAnswer(answers, gig.gigId, gig.userId, metadata)
    }

    @JvmStatic
    fun resolveCurrency(gig: Gig): String? {
        // A survey-task currency wins; otherwise the stored country code is tried, e.g. "JP" gives
        // "JPY". No code, an empty one, or one that Currency rejects leaves null, and only the
        // last case is logged.
        var currency = gig.surveyTask.getCurrency()
        if (currency == null) {
            val countryCode = SessionPrefs.preferences.getString("location_iso_country_code", null)
            if (!countryCode.isNullOrEmpty()) try {
                val locale = Locale("", countryCode)
                currency = Currency.getInstance(locale).currencyCode
            } catch (e: IllegalArgumentException) {
                Timber.d("Invalid country code: $countryCode -> ${e.localizedMessage}")
            }
        }
        return currency
    }

    /**
     * Writes ques and each option's translatedValue straight into the given objects, going depth
     * first through sub-questions.
     */
    suspend fun translateQuestions(ctx: LifecycleCloseable, questions: List<Question>) {
        questions.forEach { question: Question ->
            // [1] Translate main question text
            val translations = question.metadata?.translations ?: emptyMap()
            val localQuestion = translations[SessionPrefs.getLocale()]
            question.ques = if (!localQuestion.isNullOrBlank()) {
                localQuestion
            } else {
                val productName = question.metadata?.productName
                if (!productName.isNullOrEmpty()) {
                    // [PROTECT PRODUCT NAME]
                    val placeholder = "__PRODUCT_NAME_12345__"
                    // The product name is swapped, ignoring case, for a fixed token before
                    // translating and swapped back afterwards, so it appears in the metadata's
                    // spelling.
                    val processed = question.ques.replace(productName, placeholder, true)
                    // [TRANSLATE]
                    val translated = ctx.translateText(processed)
                    // [RESTORE PLACEHOLDER TO PRODUCT NAME]
                    translated.replace(placeholder, productName, true)
                } else {
                    ctx.translateText(question.ques)
                }
            }

            // [2] Translate options
            question.options?.forEach { option ->
                val metadata = option.metadata
                // [3]. Other translation for options.
                if (metadata?.isOther == true) {
                    option.translatedValue = option.value
                } else {
                    option.translatedValue = ctx.translateText(option.value.orEmpty())
                }
            }

            // [3] Recursively translate sub-questions if any
            val subQuestions = question.subQuestionsMap?.values?.flatten() ?: emptyList()
            // Recursion stops where subQuestionsMap is null or empty; the map keys play no part.
            translateQuestions(ctx, subQuestions)
        }
    }

    /**
     * Only text between a '>' and the next '<' is translated, so text before the first tag or
     * after the last one stays as is. Example: "<b> Hi </b>" yields segment "Hi" with lead " " and
     * trail " ", and returns "<b> " + its translation + " </b>".
     */
    @JvmStatic
    suspend fun translateHtmlText(ctx: LifecycleCloseable, html: String): String {
        val pattern = Pattern.compile(">([^<>]+)<")
        val matcher = pattern.matcher(html)

        val texts = mutableListOf<String>()
        val placeholders = mutableListOf<String>()
        val leads = mutableListOf<String>()
        val trails = mutableListOf<String>()

        while (matcher.find()) {
            val raw = matcher.group(1) ?: ""
            val text = raw.trim()
            if (text.isNotEmpty() && text.isNotBlank()) {
                texts.add(text)
                leads.add(raw.takeWhile { it.isWhitespace() })
                trails.add(raw.takeLastWhile { it.isWhitespace() })
                placeholders.add("__HTML_TEXT_PLACEHOLDER__${texts.size - 1}")
            }
        }

        // With nothing to translate, translateText is never called.
        if (texts.isEmpty()) return html

        val translated = texts.map { ctx.translateText(it) }

        val resultBuilder = StringBuffer()
        val matcher2 = pattern.matcher(html)
        var i = 0
        // The second pass applies the same non-blank test as the first, so the i-th placeholder
        // lands on the i-th collected segment, and blank segments are copied back whole.
        while (matcher2.find()) {
            val text = matcher2.group(1)?.trim() ?: ""
            if (text.isNotEmpty() && text.isNotBlank()) {
                matcher2.appendReplacement(resultBuilder, ">${placeholders[i]}<")
                i++
            } else {
                matcher2.appendReplacement(resultBuilder, matcher2.group(0) ?: "")
            }
        }
        matcher2.appendTail(resultBuilder)

        var finalHtml = resultBuilder.toString()
        // Placeholders are matched with their surrounding brackets so that e.g. "..._1" does not hit "..._10"
        placeholders.forEachIndexed { index, placeholder ->
            finalHtml = finalHtml.replace(">$placeholder<", ">${leads[index]}${translated[index]}${trails[index]}<")
        }
        return finalHtml
    }
}
