/*
 * Provides three shared composable text lambdas, each fixed to one variant: a title heading, the
 * exchange currency code read from session preferences, and a payment heading. The currency
 * variant parses the stored JSON again on every composition.
 */
package app.ui.compose

import com.google.gson.Gson
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.preferences.SessionPrefs
import com.renlaro.app.R
import com.renlaro.app.core.data.model.response.ExchangeRateCurrency
import kotlin.jvm.internal.Lambda
import strings.localizedString
import theme.Dimens
import theme.primaryTextStyle
import theme.secondaryTextStyle

// Section titles and the stored exchange currency (USD when none is stored); [variant] selects the text.
class SectionContentLambda(arity: Int, private val variant: Int) : Lambda<Unit>(arity), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> Text(
                text = localizedString(R.string.title_section),
                style = primaryTextStyle(),
            )
            // When no preference is stored, getString yields null and Gson returns null for it, so
            // the text shows USD; a null source or currency also gives USD, while malformed JSON
            // makes fromJson throw instead of falling back.
            1 -> Text(
                text = (Gson()
                    .fromJson(SessionPrefs.preferences.getString("EXCHANGE_CURRENCY", null), ExchangeRateCurrency::class.java) as ExchangeRateCurrency?)
                    ?.source
                    ?.currency ?: "USD",
                modifier = Modifier.padding(start = Dimens.startInset),
                style = secondaryTextStyle(),
            )
            else -> Text(
                text = localizedString(R.string.payment_section),
                style = primaryTextStyle(),
            )
        }
    }

    /**
     * Each instance is fixed to one variant, and its name suffix equals that variant number.
     */
    companion object {
        @JvmField
        val SectionContentLambda_0 = SectionContentLambda(2, 0)
        @JvmField
        val SectionContentLambda_1 = SectionContentLambda(2, 1)
        @JvmField
        val SectionContentLambda_2 = SectionContentLambda(2, 2)
    }
}
