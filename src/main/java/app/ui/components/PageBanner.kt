/*
 * The page banner that ComponentsKt.upsellPageBanner draws: a bordered box with an icon painted by
 * a brush, a message and, under it, the banner's items, in the colours of PageBannerColors.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens
import app.theme.AppTheme

/** What a page banner says: its [message] beside the drawable [iconRes]. */
data class PageBannerContent(
    val message: String,
    @DrawableRes val iconRes: Int,
)

/**
 * Draws [content] in a rounded box filled and bordered in [colors]; the icon is painted with
 * [PageBannerColors.iconTint], and each of [items] is listed under the message as its text.
 */
@Composable
fun PageBanner(
    content: PageBannerContent,
    colors: PageBannerColors,
    modifier: Modifier = Modifier,
    items: List<*>,
) {
    val shape = RoundedCornerShape(Dimens.small)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.containerColor, shape)
            .border(BorderStroke(1.dp, colors.borderColor), shape)
            .padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn, then the brush is painted over its opaque pixels only.
            LeoIcon(
                content.iconRes,
                colors.messageColor,
                null,
                Modifier
                    .size(20.dp)
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent {
                        drawContent()
                        drawRect(colors.iconTint, blendMode = BlendMode.SrcAtop)
                    },
            )
            AppText(content.message, AppTheme.typography.body.small.medium, colors.messageColor)
        }
        items.forEach { item ->
            AppText(item.toString(), AppTheme.typography.body.small.regular, colors.messageColor)
        }
    }
}
