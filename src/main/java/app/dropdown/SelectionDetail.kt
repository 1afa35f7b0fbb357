/*
 * Draws one selectable entry for a SelectionDisplayItem. SelectionDetailItem builds a rounded,
 * clickable column whose background switches on the selected flag. Inside it, TitleRow comes
 * first, then an optional description of up to two lines, then Tags. TitleRow lines up the avatar,
 * name and status badges, and keeps UnlimitedBadge at the trailing edge. Selection state is not
 * held here: the caller passes selected in and gets the tapped item back through onSelected.
 */
package app.dropdown

import ai.leonardo.core.presentation.selectModifier
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parcel3.SelectionDisplayItem
import app.theme.AppTheme
import app.ui.components.AppBadgeDefaults
import app.ui.components.BadgeAppearance
import app.ui.components.BadgeSize
import app.ui.components.ContentBadge
import app.ui.components.StatusIcon
import app.ui.components.TextBadge
import app.ui.components.defaultBadgeAppearance
import app.ui.components.styledText
import app.designsystem.state.Dimens as Spacing
import app.ui.design.selectionBorder

val PADDING_LARGE = 16.dp
val PADDING_MEDIUM = 12.dp
val PADDING_SMALL = 2.dp

@Composable
fun SelectionDetailItem(
    selectionDisplayItem: SelectionDisplayItem,
    selected: Boolean,
    onSelected: (SelectionDisplayItem) -> Unit,
    modifier: Modifier,
) {
    // Selected items take the primary accent colour; every other item uses the plain surface
    // colour.
    val background = if (selected) {
        AppTheme.colors.accent.primary.base
    } else {
        AppTheme.colors.surface.base
    }

    // Clip comes before background and clickable, so the rectangular fill and the touch ripple are
    // cut to the 6dp corners. Clickable comes before the inner padding, so taps on the padded
    // margin also select the item.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            // Bordered variant when selected, plain otherwise
            .selectModifier(
                selected,
                Modifier.selectionBorder(RoundedCornerShape(6.dp)).padding(1.dp),
                Modifier
            )
            .background(background, RectangleShape)
            .clickable { onSelected(selectionDisplayItem) }
            .padding(horizontal = Spacing.large, vertical = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
    ) {
        TitleRow(selectionDisplayItem)
        // A null description adds no text and no extra spacedBy gap.
        selectionDisplayItem.description?.let {
            styledText(
                it,
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.secondary,
                maxLines = 2
            )
        }
        Tags(selectionDisplayItem)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Tags(item: SelectionDisplayItem) {
    // Returning early when there are no tags avoids an empty FlowRow, which would still add its
    // top padding and a column gap.
    if (item.tags.isEmpty()) return

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.extraSmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
        verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)
    ) {
        item.tags.forEach { tag ->
            Tag(tag)
        }
    }
}

@Composable
fun TitleRow(item: SelectionDisplayItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row takes all width left over by weight 1f, so UnlimitedBadge keeps its
        // natural size at the far end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            item.imageUrl?.let {
                ModelAvatar(it, null)
            }

            // With fill set to false the name can shrink and cut off at one line when space is
            // short, but it never stretches, so badges sit right after the text.
            styledText(
                item.name,
                AppTheme.typography.title.large.bold,
                AppTheme.colors.text.primary,
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1
            )

            // Retiring takes precedence over new
            val badgeRes = when {
                item.isRetiring -> R.string.general_retiring
                item.isNew -> R.string.general_new
                else -> null
            }
            // At most one text badge is shown; it uses the same 20dp size as UnlimitedBadge.
            if (badgeRes != null) {
                TextBadge(
                    stringResource(badgeRes),
                    defaultBadgeAppearance(),
                    BadgeSize(20.dp, 6.dp, AppTheme.typography.body.medium.bold)
                )
            }
            if (item.showIcon) {
                StatusIcon(highlighted = false)
            }
        }

        // This sits outside the weighted row, so it stays visible even when the name is long.
        if (item.isUnlimited) {
            UnlimitedBadge()
        }
    }
}

@Composable
fun UnlimitedBadge() {
    val contentColor = AppTheme.colors.text.inverse.primary.strong
    val containerColor = AppTheme.colors.surface.inverse.primary.base
    // The same contentColor goes into the badge appearance and the icon tint, so both use the
    // inverse colour scheme.
    ContentBadge(
        BadgeAppearance(containerColor, contentColor, AppBadgeDefaults.shape),
        BadgeSize(20.dp, 6.dp, AppTheme.typography.body.medium.bold)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_infinity),
            contentDescription = null,
            tint = contentColor
        )
    }
}
