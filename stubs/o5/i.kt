// Adapter: o5.i.f, androidx.compose.ui.text.font's Font(resId, weight) for a font resource; i(manager, responses)
// stores the virtual views' translation responses on the content-capture manager; h is the app's profile summary
// (merged into this holder by R8), written here as a plain Material3 composable so ContentLambda compiles.
package o5

import androidx.compose.ui.text.font.Font
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.modern.profile.ContentLambda
import com.renlaro.app.R
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

object i {
    @JvmStatic
    fun f(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    @JvmStatic
    fun i(manager: l1.d_2, responses: android.util.LongSparseArray<*>) {
        for (index in 0 until responses.size()) {
            manager.translations[responses.keyAt(index)] = responses.valueAt(index)
        }
    }

    /** The profile summary: [name], [subtitle] and [caption], the user's [level] and its [progress] (0..1). */
    @JvmStatic
    fun h(modifier: Modifier, name: String, subtitle: String, caption: String, level: Int, progress: Float, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-312786524)
        runComposable(c) {
            Column(modifier) {
                Text(name, color = AppColors.textPrimary(), style = TextStyles.titleStyle())
                Text(subtitle, color = AppColors.textSecondary(), style = TextStyles.bodyStyle())
                Text(caption, color = AppColors.textSecondary(), style = TextStyles.bodyStyle())
                Text(stringResource(R.string.you_level, level), style = TextStyles.bodyStyle())
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = Dimens.lineSpacing))
            }
        }
        c.endRestartGroup()?.updateScope { composer1, _ -> ContentLambda(modifier, name, subtitle, caption, level, progress, changed).invoke(composer1, 0) }
    }
}
