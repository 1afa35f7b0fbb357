/*
 * The "Upgrade" badge that menus show beside an item the user's plan does not include: a small
 * pill with the diamond icon and, unless compact, the word "Upgrade".
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * Draws the upgrade badge: a 20dp-high pill in the theme's call-to-action colour holding the
 * diamond icon and the "Upgrade" label; [compact] leaves the label out, as UpgradeBadge's
 * showLabel = false does.
 */
@Composable
fun upgradeBadge(compact: Boolean, modifier: Modifier = Modifier) {
    val contentColor = AppTheme.colors.text.onAccentLight
    Row(
        modifier = modifier
            .height(20.dp)
            .background(AppTheme.colors.cta.default, RoundedCornerShape(50))
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_diamond_02),
            contentDescription = null,
            tint = contentColor,
            modifier = Modifier.size(12.dp),
        )
        if (!compact) {
            Text(
                text = stringResource(R.string.upgrade),
                style = AppTheme.typography.body.xs.medium,
                color = contentColor,
            )
        }
    }
}
