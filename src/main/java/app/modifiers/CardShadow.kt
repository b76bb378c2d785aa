package app.modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import theme.Dimens

/** [modifier] with the cards' soft shadow under their rounded corners. */
fun cardShadow(modifier: Modifier): Modifier =
    modifier.shadow(Dimens.cardElevation, RoundedCornerShape(Dimens.cornerRadius))
