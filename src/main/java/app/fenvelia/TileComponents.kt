/*
 * Draws square picker tiles: ActionTile for a fixed icon-and-label action and MediaTile for a
 * remote image or video thumbnail. MediaTile reads selection, quota, upsell and menu status from
 * ContentState and only reports clicks, long presses and menu choices back through onEvent as
 * MediaEventSource values, so the caller owns every state change. Its corner badge is picked by
 * MediaTileBadge, which draws through TileBadge or ProBadge. TileLoadingOverlay and MediaTileBadge
 * are BoxScope extensions, so they can only be called inside a Box, which is why both tiles wrap
 * their content in one.
 */
package app.fenvelia

import ai.leonardo.leonardo.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.Appearance
import components.BadgeColors
import components.DropDownMenuItem
import components.DropDownMenuList
import components.ProBadge
import components.icon
import components.loadingIndicator
import components.renderText
import components.showVideoDuration
import components.tileTitle
import dimens.BorderWidth
import app.designsystem.state.Dimens as Spacing
import format.formatSeconds
import image.NetworkImage
import app.theme.AppTheme

/**
 * Side length of the circular badge and of every loading spinner here, despite the name.
 */
val BadgePadding = 22.dp

/**
 * Width of the selection border drawn around a MediaTile.
 */
val SmallSpacing = 2.dp

/**
 * Square button tile that stays visible but dimmed to 40% alpha and unclickable when disabled. The
 * badge and overlay draw after the Column, so they stack above the icon and text.
 */
@Composable
fun ActionTile(
    iconRes: Int,
    label: String,
    selected: Boolean,
    disabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    primary: Boolean = false,
    loading: Boolean
) {
    // A primary tile takes the secondary content colour and any other tile the primary one, and
    // the same colour tints both the icon and the label.
    val textColor =
        if (primary) {
            AppTheme.colors
                .content.secondary
        } else {
            AppTheme.colors
                .content.primary
        }

    // aspectRatio(1f) makes the height follow the width the parent gives, so a grid cell of 100dp
    // width yields a 100dp square.
    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .alpha(if (disabled) 0.4f else 1f)
                .background(AppTheme.colors.tile.background.main, RectangleShape)
                .clickable(enabled = !disabled, role = Role.Button, onClick = onClick)
    ) {
        Column(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            icon(
                id = iconRes,
                tint = textColor,
                contentDescription = null
            )

            renderText(
                text = label,
                style = AppTheme.typography.body.medium.emphasized,
                color = textColor,
                modifier = Modifier.padding(top = Spacing.small),
                textAlign = TextAlign.Center
            )

            // With a null subtitle no second line is drawn at all. When present it is capped at
            // one line.
            subtitle?.let { sub ->
                renderText(
                    text = sub,
                    style = AppTheme.typography.body.small.regular,
                    color = AppTheme.colors.content.secondary,
                    modifier =
                        Modifier
                            .layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints)
                                layout(placeable.width, placeable.height) {
                                    placeable.place(0, 0)
                                }
                            }
                            .padding(top = Spacing.small),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }

        // For an ActionTile, being selected shows a ProBadge in the top-right corner, not a tick
        // or border.
        if (selected) {
            ProBadge(
                Modifier.align(Alignment.TopEnd),
                BadgeColors(
                    AppTheme.colors.surface.accent.fill.strong,
                    AppTheme.colors.content.onAccent.icon.main,
                    Appearance.Default
                ),
                false
            )
        }

        // The overlay is drawn last so its scrim covers the whole tile while loading is true, but
        // it does not disable clicks. Only disabled does that.
        if (loading) {
            TileLoadingOverlay()
        }
    }
}

/**
 * combinedClickable needs this opt-in to accept both tap and long-press handlers.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaTile(
    item: FenveLiaItem,
    state: ContentState,
    onEvent: (MediaEventSource) -> Unit,
    modifier: Modifier = Modifier
) {
    val mediaId =
        item
            .mediaId
    val isVideo =
        item
            .isVideo
    val selected =
        state
            .isItemSelected(
                item
            )
    // Position of the item in the current selection. Later code treats zero or more as selected.
    val selectionCount =
        state
            .indexOfItem(
                item
            )
    // The border shows when either check says the item is picked. For example, isItemSelected
    // false but indexOfItem returning 2 still counts as selected here.
    val itemSelected = selected || selectionCount >= 0
    // Accessibility text reads only the media kind, wrapped in the "added" string when
    // isItemSelected is true. indexOfItem alone does not change it.
    val contentDescription =
        if (selected) {
            stringResource(
                R.string.reference_picker_tile_added,
                stringResource(
                    if (isVideo) {
                        R.string.reference_picker_tile_video
                    } else {
                        R.string.reference_picker_tile_image
                    }
                )
            )
        } else {
            stringResource(
                if (isVideo) {
                    R.string.reference_picker_tile_video
                } else {
                    R.string.reference_picker_tile_image
                }
            )
        }

    // Modifier order matters: the border is applied after the background so it paints on top, and
    // the semantics and click handling cover the full square.
    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .background(AppTheme.colors.surface.container, RectangleShape)
                .then(
                    if (itemSelected) {
                        Modifier.border(SmallSpacing, AppTheme.colors.selection.border, RectangleShape)
                    } else {
                        Modifier
                    }
                )
                .semantics { this.contentDescription = contentDescription }
                .combinedClickable(
                    enabled = !item.showLoading,
                    onLongClick = { onEvent(MediaEventSource.LongPressed(item)) },
                    onClick = { onEvent(MediaEventSource.Clicked(item)) }
                )
    ) {
        // Thumbnails fade to 40% once quota is exhausted, except for items isItemSelected already
        // reports, so chosen media still reads clearly.
        NetworkImage(
            url = item.thumbnailUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .alpha(if (state.isQuotaExhausted() && !selected) 0.4f else 1f),
            contentScale = ContentScale.Crop
        )

        // A duration label appears only for video items that carry durationSeconds. A null
        // duration draws nothing.
        if (isVideo) {
            item.durationSeconds?.let { duration ->
                showVideoDuration(
                    formatSeconds(duration.toDouble()),
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(Spacing.small),
                    null
                )
            }
        }

        // Drawn after the thumbnail and duration, so the badge sits above them in the top-right
        // corner.
        MediaTileBadge(
            item = item,
            state = state
        )

        // Compares the state's menuItem with this tile's mediaId to decide whether the full-tile
        // spinner covers this tile.
        if (state.menuItem == mediaId) {
            TileLoadingOverlay()
        }

        // The menu is open only for the item the state currently points at
        UploadMenu(
            expanded = state.openMenuItem?.mediaId == mediaId,
            onUpload = { onEvent(MediaEventSource.UploadSelected(item)) },
            onLibrary = { onEvent(MediaEventSource.LibrarySelected(item)) },
            onDismiss = { onEvent(MediaEventSource.MenuDismissed) }
        )
    }
}

/**
 * Chooses one corner badge in priority order: a spinner while the item loads, then an accent badge
 * for items isItemSelected reports, then a ProBadge for upsell items, then a numbered circle while
 * selecting, otherwise nothing.
 */
@Composable
fun BoxScope.MediaTileBadge(
    item: FenveLiaItem,
    state: ContentState
) {
    val selectionCount =
        state
            .indexOfItem(
                item
            )
    val isLoading =
        item
            .showLoading
    // While showLoading is true the spinner replaces every other badge, and MediaTile also
    // disables taps for the item.
    if (isLoading) {
        loadingIndicator(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .size(BadgePadding)
        )
    } else {
        // when takes the first true branch, so an item that isItemSelected reports never gets the
        // ProBadge or a number, even during selection.
        when {
            state.isItemSelected(item) -> {
                TileBadge(
                    selected = true,
                    modifier = Modifier.align(Alignment.TopEnd),
                    content = {
                        icon(
                            id = R.drawable.material_icon_sparkles_outline,
                            tint = AppTheme.colors.content.onAccent.icon.main,
                            contentDescription = null
                        )
                    }
                )
            }
            // The ProBadge shows only when upsell is available and the item's source is
            // PickerSource.IxdaVik. Items from other sources fall through to the later branches.
            state
                .isUpsellAvailable() &&
                item
                    .source ==
                PickerSource.IxdaVik -> {
                ProBadge(
                    Modifier.align(Alignment.TopEnd),
                    BadgeColors(
                        AppTheme.colors.surface.accent.fill.strong,
                        AppTheme.colors.content.onAccent.icon.main,
                        Appearance.Default
                    ),
                    false
                )
            }
            // In selection mode every tile shows a circle, filled only when selectionCount is zero
            // or more. An index of 0 renders "1" and an index of 2 renders "3", while -1 leaves
            // the circle empty.
            state.isSelecting -> {
                TileBadge(
                    selected = selectionCount >= 0,
                    modifier = Modifier.align(Alignment.TopEnd),
                    content = {
                        if (selectionCount >= 0) {
                            // Selection order shown as a 1-based number
                            renderText(
                                text = (selectionCount + 1).toString(),
                                style = AppTheme.typography.body.small.regular,
                                color = AppTheme.colors.content.primary
                            )
                        }
                    }
                )
            }
            else -> { }
        }
    }
}

/**
 * Circular badge shell: the selected flag picks the fill colour, and the caller supplies the
 * centred content.
 */
@Composable
fun TileBadge(
    selected: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Padding comes before size, so the visible circle is BadgePadding wide and inset from the
    // tile edge by Spacing.small.
    Box(
        modifier =
            modifier
                .padding(Spacing.small)
                .size(BadgePadding)
                .clip(CircleShape)
                .background(
                    color =
                        if (selected) {
                            AppTheme.colors.selection.border
                        } else {
                            AppTheme.colors.overlay.scrim
                        },
                    shape = RectangleShape
                )
                .border(BorderWidth.thin, AppTheme.colors.content.primary, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Spinner over a scrim sized to its parent Box with matchParentSize, so it covers the tile without
 * affecting how the tile is measured.
 */
@Composable
fun BoxScope.TileLoadingOverlay() {
    Box(
        modifier =
            Modifier
                .matchParentSize()
                .background(AppTheme.colors.overlay.scrim, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        loadingIndicator(
            modifier = Modifier.size(BadgePadding)
        )
    }
}

/**
 * Stateless menu: the caller decides when it is expanded and must close it through onDismiss or
 * its own state after a choice.
 */
@Composable
fun UploadMenu(
    expanded: Boolean,
    onUpload: () -> Unit,
    onLibrary: () -> Unit,
    onDismiss: () -> Unit
) {
    // The list holds two composable entries, an upload item and a library item. Both are always
    // enabled and only forward their click to the caller.
    DropDownMenuList(
        visible = expanded,
        onDismissRequest = onDismiss,
        items = listOf(
            {
                DropDownMenuItem(
                    content = { tileTitle(stringResource(R.string.reference_picker_upload), icon = R.drawable.material_icon_document_upload) },
                    enabled = true,
                    onClick = onUpload
                )
            },
            {
                DropDownMenuItem(
                    content = { tileTitle(stringResource(R.string.reference_picker_menu_library), icon = R.drawable.material_icon_shelves) },
                    enabled = true,
                    onClick = onLibrary
                )
            }
        )
    )
}
