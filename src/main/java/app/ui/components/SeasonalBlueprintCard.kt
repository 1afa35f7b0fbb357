/*
 * The home feed's seasonal blueprint card: the blueprint's thumbnail above its label on the colour
 * the feed gives every card, tappable, with an "upgrade" pill when the blueprint needs a plan.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import coil3.compose.AsyncImage

/**
 * Shows the image at [thumbnailUrl] cropped to a square above [label] (two lines at most), on
 * [color]; a tap calls [onClick]. When [showUpgradePill] is set, a small "upgrade" pill sits at the
 * image's top start corner.
 */
@Composable
fun SeasonalBlueprintCard(
    label: String,
    thumbnailUrl: String,
    showUpgradePill: Boolean,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    Column(modifier = modifier.clip(shape).background(color).clickable(onClick = onClick)) {
        Box {
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = label,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )
            if (showUpgradePill) {
                AppText(
                    text = stringResource(R.string.upgrade),
                    style = AppTheme.typography.text.xs.medium,
                    color = AppTheme.colors.foreground.primary,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(50))
                        .background(AppTheme.colors.surface.primary)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                )
            }
        }
        AppText(
            text = label,
            style = AppTheme.typography.text.s.medium,
            color = AppTheme.colors.foreground.primary,
            modifier = Modifier.padding(8.dp),
            maxLines = 2,
        )
    }
}
