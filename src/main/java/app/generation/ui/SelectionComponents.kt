/*
 * Builds the Compose card for one selectable item in a list, with every part reading from one
 * SelectionDisplayItem. SelectionDetailItem draws a rounded, tappable container and stacks three
 * things inside it: TitleRow, an optional description and Tags. TitleRow uses the item's boolean
 * flags to decide which marks and badges appear beside the name. It adds FavoriteButton only when
 * both a favorite state and an onLongClick callback exist. Taps on the card go to onSelected,
 * while taps on the heart go to onLongClick with the same item.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.lambda.l
import app.ui3.conditional
import app.parcel3.SelectionDisplayItem
import app.designsystem.Spacing
import app.ui.components.BadgeDefaults
import app.ui.components.BadgeDimensions
import app.ui.components.BadgeStyle
import app.ui.components.UpgradeBadge
import app.ui.components.badge
import app.ui.components.defaultBadgeStyle
import app.ui.components.showGenericText
import app.ui.components.showIcon
import app.ui.components.showText
import app.theme.AppTheme

/**
 * Edge size of the heart and sparkle icons.
 */
val LargeSpacing: Dp = 16.dp
val MediumSpacing: Dp = 12.dp
/**
 * Alias equal to MediumSpacing, so changing MediumSpacing moves both.
 */
val DefaultSpacing: Dp = MediumSpacing
val SmallSpacing: Dp = 2.dp

/**
 * Renders a heart icon as a circular button; the filled drawable and the favorite tint mark the on
 * state.
 */
@Composable
fun FavoriteButton(
    contentDescription: String,
    isFavorite: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. clip comes before clickable so the press ripple is circular.
    // Both paddings come after clickable, so the touch area is the 16dp icon plus 12dp and
    // Spacing.small on every side, at least 40dp across.
    showIcon(
        imageResId = if (isFavorite) {
            R.drawable.ic_heart_filled
        } else {
            R.drawable.ic_heart
        },
        tintColor = if (isFavorite) {
            AppTheme.colors.content.favorite.default.foreground
        } else {
            AppTheme.colors.content.secondary
        },
        contentDescription = if (isFavorite) {
            // The announced text names the action a tap performs rather than the current state,
            // with the item name formatted into the string.
            stringResource(R.string.general_remove_from_favorites, contentDescription)
        } else {
            stringResource(R.string.general_add_to_favorites, contentDescription)
        },
        modifier = Modifier
            .l { }
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(MediumSpacing)
            .padding(Spacing.small)
            .size(LargeSpacing)
    )
}

/**
 * Lays out the single header line of an item. The inner row takes weight 1, so the unlimited badge
 * and the heart stay pinned at the right edge while everything else shares the remaining width.
 */
@Composable
fun TitleRow(
    data: SelectionDisplayItem,
    onLongClick: ((SelectionDisplayItem) -> Unit)?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The auto mark wins over the brand logo; when the mark is off and brandLogoUrl is
            // null, nothing leads the name.
            if (data.showAutoMark) {
                // Display "auto" icon
                showIcon(
                    R.drawable.ic_sparkle,
                    AppTheme.colors.content.primary,
                    contentDescription = null,
                    modifier = Modifier.size(LargeSpacing)
                )
            } else {
                data.brandLogoUrl?.let {
                    BrandLogo(it, null)
                }
            }

            // weight(1f, fill = false) lets the name shrink and cut to one line when space runs
            // out, yet keep its natural width otherwise, so the tags sit right after it.
            showText(
                data.name,
                AppTheme.typography.title.large.bold,
                AppTheme.colors.content.primary,
                Modifier.weight(1f, fill = false),
                maxLines = 1
            )
            // At most one of these two tags shows; retiring takes priority when both flags are
            // set.
            if (data.showRetiringTag) {
                // Retiring Tag
                showGenericText(
                    stringResource(R.string.general_retiring),
                    defaultBadgeStyle(),
                    BadgeDimensions(20.dp, 6.dp, AppTheme.typography.body.medium.bold)
                )
            } else if (data.showNewTag) {
                // New Tag
                showGenericText(
                    stringResource(R.string.general_new),
                    defaultBadgeStyle(),
                    BadgeDimensions(20.dp, 6.dp, AppTheme.typography.body.medium.bold)
                )
            }

            if (data.showUpgradeTag) {
                // Upgrade Tag
                UpgradeBadge(compact = false)
            }
        }

        if (data.showLimitlessTag) {
            // UnlimitedBadge Tag
            UnlimitedBadge()
        }
        // If either the favorite state or the callback is null, the row ends at the badges with no
        // heart.
        if (data.isFavorite != null && onLongClick != null) {
            FavoriteButton(
                data.name,
                data.isFavorite!!
            ) {
                // A heart tap sends the whole item to onLongClick; the heart's own clickable takes
                // the tap, so the card's onSelected does not fire for it.
                onLongClick(data)
            }
        }
    }
}

/**
 * Icon-only badge in the premium color pair; the sparkle reuses the foreground color so it
 * contrasts with the badge background.
 */
@Composable
fun UnlimitedBadge() {
    val foreground = AppTheme.colors.content.premium.default.foreground
    val background = AppTheme.colors.surface.premium.default.background
    badge(
        BadgeStyle(background, foreground, BadgeDefaults.shape),
        BadgeDimensions(20.dp, 6.dp, AppTheme.typography.body.medium.bold)
    ) {
        showIcon(R.drawable.ic_sparkle, foreground, null, Modifier)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Tags(data: SelectionDisplayItem) {
    // Returning early avoids an empty FlowRow that would still add its top padding below the
    // title.
    if (data.tags.isEmpty()) return

    // Badges that exceed the width wrap onto further lines, with the same small gap horizontally
    // and vertically.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        data.tags.forEach { tag ->
            showGenericText(
                tag,
                defaultBadgeStyle(),
                BadgeDimensions(20.dp, 6.dp, AppTheme.typography.body.medium.bold)
            )
        }
    }
}

/**
 * Card for one item; enabled picks the selected background and adds the border, and onLongClick is
 * passed straight to TitleRow.
 */
@Composable
fun SelectionDetailItem(
    selectionDisplayItem: SelectionDisplayItem,
    enabled: Boolean,
    onSelected: (SelectionDisplayItem) -> Unit,
    modifier: Modifier,
    onLongClick: ((SelectionDisplayItem) -> Unit)?
) {
    // clip comes first so the background and ripple follow the 6dp corners. The 1dp padding after
    // the border keeps the background from painting over the 1dp stroke. The final padding sits
    // after clickable, so the whole card, padding included, is tappable.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            // Bordered only when enabled
            .conditional(
                enabled,
                Modifier
                    .border(BorderStroke(1.dp, AppTheme.colors.border.subtle), RoundedCornerShape(6.dp))
                    .padding(1.dp),
                Modifier
            )
            .background(
                if (enabled) {
                    AppTheme.colors.selected.surface.primary
                } else {
                    AppTheme.colors.surface.primary
                }
            )
            .clickable { onSelected(selectionDisplayItem) }
            .padding(horizontal = Spacing.large, vertical = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Row for Leading Text and Trailing Badges
        TitleRow(data = selectionDisplayItem, onLongClick = onLongClick)

        // Description
        selectionDisplayItem.description?.let { description ->
            showText(
                description,
                AppTheme.typography.body.small.regular,
                AppTheme.colors.content.secondary,
                maxLines = 2
            )
        }

        // Tags draws nothing for an empty list, so a card without tags ends at the description or
        // the title.
        Tags(selectionDisplayItem)
    }
}
