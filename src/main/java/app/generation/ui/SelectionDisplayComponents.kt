/*
 * Renders the detail card for one selectable Article in a generation picker, along with its title
 * row, optional description and tag chips. SelectionDetailItem is the entry point: it draws the
 * card and hands the article to TitleRow and Tags, which read its flags and optional fields to
 * choose icons and badges. Clicking the card sends the article to onSelected. The trailing heart
 * sends it to onRemove, and that heart is only built when both a favorite state and onRemove
 * exist. No state is held here, so every visual change comes from new arguments on recomposition.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import app.parcel2.Article
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.Appearance
import app.ui.components.Badge
import app.ui.components.BadgeShape
import app.ui.components.PremiumBadge
import app.ui.components.Size2
import app.ui.components.TagChip
import app.ui.components.TextBadge
import app.ui.components.defaultBadgeAppearance
import app.designsystem.state.Dimens as Spacing
import app.ui.modifiers.thenIf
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
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * IconSize is shared by the heart and the sparkle icon, so changing it resizes both.
 */
val IconSize = 16.dp
val IconPadding = 12.dp
/**
 * ContentPadding aliases IconPadding, so the two values always change together.
 */
val ContentPadding = IconPadding
val TinySpacing = 2.dp

/**
 * The icon, its tint and its spoken description all follow isFavorite, so one boolean flips the
 * whole control. The clip is applied before clickable so the ripple stays circular. Both paddings
 * come after clickable, so the tap target is IconSize plus 2 × (IconPadding + Spacing.medium), for
 * example 16 + 2 × (12 + medium) dp.
 */
@Composable
fun FavoriteButton(
    name: String,
    isFavorite: Boolean,
    onClick: () -> Unit
) {
    val iconRes = if (isFavorite) R.drawable.ic_heart_filled else R.drawable.ic_heart
    val tint = if (isFavorite) AppTheme.colors.text.accent.main.content else AppTheme.colors.text.secondary
    
    AppIcon(
        iconRes = iconRes,
        tint = tint,
        contentDescription = stringResource(
            if (isFavorite) R.string.general_remove_from_favorites
            else R.string.general_add_to_favorites,
            name
        ),
        modifier = Modifier
            .semantics { role = Role.Button }
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(IconPadding)
            .padding(Spacing.medium)
            .size(IconSize)
    )
}

/**
 * The whole card is the selection target, and selection only swaps the background and adds a
 * border. The caller's modifier comes first, so its size and placement constraints wrap everything
 * below.
 */
@Composable
fun SelectionDetailItem(
    selectionDisplayItem: Article,
    selected: Boolean,
    onSelected: (Article) -> Unit,
    modifier: Modifier,
    onRemove: ((Article) -> Unit)?
) {
    val cornerRadius = 6.dp
    val backgroundColor = if (selected) AppTheme.colors.highlight.surface.primary else AppTheme.colors.surface.primary
    
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .thenIf(
                selected,
                Modifier
                    .border(BorderStroke(1.dp, AppTheme.colors.border.secondary), RoundedCornerShape(cornerRadius))
                    .padding(1.dp),
                Modifier
            )
            .background(backgroundColor)
            .clickable(onClick = { onSelected(selectionDisplayItem) })
            .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        TitleRow(selectionDisplayItem, onRemove)
        // The description line appears only when the description is non-null, and it is cut to two
        // lines.
        selectionDisplayItem.description?.let { description ->
            AppText(
                text = description,
                style = AppTheme.typography.body.small.regular,
                color = AppTheme.colors.text.secondary,
                maxLines = 2
            )
        }
        Tags(selectionDisplayItem)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Tags(
    selectionDisplayItem: Article
) {
    // Returning early means an article with no tags adds neither the FlowRow nor its extra top
    // padding.
    if (selectionDisplayItem.tags.isEmpty()) return
    
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        selectionDisplayItem.tags.forEach { tag ->
            TagChip(text = tag)
        }
    }
}

@Composable
fun TitleRow(
    selectionDisplayItem: Article,
    onRemove: ((Article) -> Unit)?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted inner row takes the width left after the trailing badge and heart, so those
        // stay pinned to the end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The sparkle takes precedence over the thumbnail. When showsSparkle is false and
            // thumbnailUrl is null, no leading icon is shown.
            if (selectionDisplayItem.showsSparkle)
                AppIcon(
                    iconRes = R.drawable.ic_sparkle,
                    tint = AppTheme.colors.text.primary,
                    contentDescription = null,
                    modifier = Modifier.size(IconSize)
                )
            else selectionDisplayItem.thumbnailUrl?.let { model -> SelectionIcon(model, null) }
            
            // Because weight uses fill = false, the title only takes the width it needs and
            // shrinks to one ellipsized line only when the badges need the room.
            AppText(
                text = selectionDisplayItem.title,
                style = AppTheme.typography.heading.small.bold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1
            )
            
            // Retiring is checked first, so an article that is both retiring and new shows only
            // the retiring badge.
            val tagRes = when {
                selectionDisplayItem.isRetiring -> R.string.general_retiring
                selectionDisplayItem.isNew -> R.string.general_new
                else -> null
            }
            tagRes?.let { res ->
                TextBadge(
                    text = stringResource(res),
                    appearance = defaultBadgeAppearance(),
                    size = Size2(20.dp, 6.dp, AppTheme.typography.body.tiny.bold)
                )
            }
            
            if (selectionDisplayItem.isPremium)
                PremiumBadge(compact = false)
        }
        
        // UnlimitedBadge sits outside the weighted row, so it stays at the trailing edge next to
        // the heart whatever the title's length.
        if (selectionDisplayItem.isUnlimited) UnlimitedBadge()
        
        // The favorite toggle is only shown when the item has a favorite state and a callback is given
        selectionDisplayItem.isFavorite?.let { isFavorite ->
            onRemove?.let { removeCallback ->
                FavoriteButton(
                    name = selectionDisplayItem.title,
                    isFavorite = isFavorite,
                    onClick = { removeCallback(selectionDisplayItem) }
                )
            }
        }
    }
}

/**
 * The colours come from the info palette, and the Size2 matches the retiring/new TextBadge so the
 * badges line up in height.
 */
@Composable
fun UnlimitedBadge() {
    val textColor = AppTheme.colors.text.info.main.content
    val backgroundColor = AppTheme.colors.surface.info.main.container
    
    Badge(
        appearance = Appearance(
            background = backgroundColor,
            foreground = textColor,
            shape = BadgeShape
        ),
        size = Size2(20.dp, 6.dp, AppTheme.typography.body.tiny.bold)
    ) {
        // The text colour is passed explicitly and matches the badge's foreground.
        AppText(
            text = stringResource(R.string.general_unlimited),
            color = textColor
        )
    }
}
