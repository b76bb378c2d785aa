package app.completeprofile.ui

import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composable
import app.compose.ui.ColorTokens
import app.compose.ui.DimensionTokens
import app.dispatch.Logger2
import app.ui.AdState
import app.ui2.ImageComposable
import com.renlaro.app.R
import modifiers.ModifierCompanion

@Composable
fun ProfileFooterContent() {
    ImageComposable(
        AdState.loadPainter(R.drawable.registration),
        Logger2.loadString(R.string.helperImage),
        ModifierCompanion.k(DimensionTokens.dimensionT),
        ColorTokens.getHoverColor()
    )
}
