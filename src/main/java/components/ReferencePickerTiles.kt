/*
 * The small pieces the reference picker's tiles draw (app.filter.TileComponents): the upgrade
 * badge with its colours, the checkmark of a selected tile, the circular loading indicator, the
 * duration chip of a video, the tile's drop-down menu and its items, and the thin border width.
 * They are written plainly on Material 3 and the design system's theme.
 */
package components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The width of thin outlines, such as a tile badge's ring. */
val borderThin = 1.dp

/** The look of a badge. */
enum class BadgeVariant {
    /** The plain badge. */
    Default,
}

/** A badge's [container] and [content] colours and its [variant]. */
data class BadgeColors(val container: Color, val content: Color, val variant: BadgeVariant)

/**
 * The upgrade badge: a small rounded badge in [colors] with the diamond icon, followed by the
 * "Upgrade" label when [showText] holds.
 */
@Composable
fun UpgradeBadge(modifier: Modifier = Modifier, colors: BadgeColors, showText: Boolean = true) {
    Row(
        modifier = modifier
            .background(colors.container, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(R.drawable.ic_diamond_02, tint = colors.content, contentDescription = null, modifier = Modifier.size(12.dp))
        if (showText) {
            Text(stringResource(R.string.upgrade), color = colors.content, modifier = Modifier.padding(start = 4.dp))
        }
    }
}

/** The checkmark of a selected item, in the theme's primary content colour. */
@Composable
fun CheckmarkIcon(modifier: Modifier = Modifier) {
    AppIcon(R.drawable.ic_tick_02, tint = AppTheme.colors.content.primary, contentDescription = null, modifier = modifier)
}

/** A circular progress indicator in the theme's primary content colour. */
@Composable
fun CircularLoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = AppTheme.colors.content.primary, strokeWidth = 2.dp)
}

/** A video's [duration] text on a dark rounded chip, with [icon] before it when one is given. */
@Composable
fun DurationChip(duration: String, modifier: Modifier = Modifier, icon: Int?) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.overlay.default, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            AppIcon(icon, tint = AppTheme.colors.content.primary, contentDescription = null, modifier = Modifier.size(12.dp))
        }
        Text(duration, color = AppTheme.colors.content.primary)
    }
}

/** A drop-down menu, shown while [expanded], listing [items]; a tap outside calls [onDismiss]. */
@Composable
fun DropDownMenu(expanded: Boolean, onDismiss: () -> Unit, items: List<@Composable () -> Unit>) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        items.forEach { it() }
    }
}

/** A drop-down menu item showing [text] that calls [onClick]. */
@Composable
fun DropDownMenuItem(onClick: () -> Unit, text: String = "") {
    DropdownMenuItem(text = { Text(text) }, onClick = onClick)
}
