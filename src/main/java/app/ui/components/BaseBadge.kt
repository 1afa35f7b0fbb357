/*
 * The badge ComponentsKt.upgradeBadge draws: a pill in an Appearance's colours sized by a SizeInfo,
 * holding the upgrade icon and, when shown, its label (as BadgeContent's upgrade kind lays them out).
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A badge [size].height tall, padded by [size].horizontalPadding, filled with [appearance]'s
 * container colour in its shape (a pill when it has none), with [content] in a row.
 */
@Composable
fun BaseBadge(
    appearance: Appearance,
    size: SizeInfo,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = appearance.shape ?: RoundedCornerShape(50)
    Row(
        modifier = modifier
            .height(size.height.dp)
            .clip(shape)
            .background(appearance.containerColor, shape)
            .padding(horizontal = size.horizontalPadding.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** The upgrade badge's content: the diamond icon and, when [showLabel], the "Upgrade" label. */
@Composable
fun UpgradeBadgeLabel(colors: Appearance, showLabel: Boolean, style: SizeInfo) {
    LeoIcon(
        R.drawable.ic_diamond_02,
        colors.contentColor,
        stringResource(R.string.accessibility_upgrade),
        Modifier.size(14.dp),
    )
    if (showLabel) {
        AppText(
            stringResource(R.string.general_upgrade),
            style.textSize,
            colors.contentColor,
            Modifier.padding(horizontal = 2.dp),
        )
    }
}
