package tiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.renlaro.app.core.data.model.response.ElaTile
import runtime.runComposable
import theme.AppColors
import theme.Dimens
import theme.TextStyles

/** Ela's prompt tiles. */
object ElaTiles {
    /** A card with the [tile]'s background image, its icon and its prompt over it. */
    @JvmStatic
    fun ElaTileCard(tile: ElaTile, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Card(modifier) {
            Box(Modifier.fillMaxSize()) {
                AsyncImage(tile.background, "ELA Background", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Column(Modifier.padding(Dimens.cardPadding)) {
                    AsyncImage(tile.icon, "ELA Icon", Modifier.size(Dimens.iconSize))
                    Text(tile.prompt, color = AppColors.textOnImage(), maxLines = 3, style = TextStyles.bodyStyle())
                }
            }
        }
    }
}
