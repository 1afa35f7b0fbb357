/*
 * Draws the square tiles of the reference picker grid: action tiles with an icon, label and
 * optional subtitle, and media tiles that show an upload's thumbnail with selection, upgrade,
 * upload and loading states. MediaTile holds no state of its own; it reads everything from
 * FenveLiaState and reports taps, long presses and menu choices only through onEvent.
 * MediaTileBadge picks at most one corner badge per tile, while TileBadge and TileLoadingOverlay
 * are shared by both tile kinds. UploadMenu is the dropdown inside each media tile, and it is open
 * only on the tile that matches the state's uploadMenuItem.
 */
package app.filter

import ai.leonardo.leonardo.R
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
import components.AppIcon
import components.BadgeColors
import components.BadgeVariant
import components.CheckmarkIcon
import components.CircularLoadingIndicator
import components.DropDownMenu
import components.DropDownMenuItem
import components.DurationChip
import app.ui.components.AppText as Text
import components.UpgradeBadge
import components.borderThin
import app.designsystem.state.Dimens.spacingMedium
import app.ui.image.RemoteImage as NetworkImage
import app.theme.AppTheme
import commonui.CommonUi.formatDuration

/**
 * Used as the diameter of badge circles and loading indicators, not as padding.
 */
val tilePadding = 22.dp

/**
 * Also used as the width of the highlight border on media tiles.
 */
val tileSpacing = 2.dp

@Composable
internal fun ActionTile(
  iconRes: Int,
  label: String,
  showUpgradeBadge: Boolean,
  isDisabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  subtitle: String? = null,
  isSelected: Boolean = false,
  isLoading: Boolean,
) {
  // Selected tiles switch the icon and the label to the secondary content color.
  val tileColors =
    if (isSelected) {
      AppTheme.colors.content.secondary
    } else {
      AppTheme.colors.content.primary
    }
  // isDisabled lowers alpha to 0.4 and turns the click off.
  Box(
    modifier = modifier
      .aspectRatio(1f)
      .alpha(if (isDisabled) 0.4f else 1f)
      .background(AppTheme.colors.surface.secondary)
      .clickable(enabled = !isDisabled, role = Role.Button, onClick = onClick),
  ) {
    Column(
      modifier = Modifier
        .align(Alignment.Center)
        .padding(spacingMedium),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      AppIcon(iconRes, tint = tileColors, contentDescription = null)
      Text(
        label,
        style = AppTheme.typography.body.medium.emphasized,
        color = tileColors,
        modifier = Modifier.padding(top = spacingMedium),
        textAlign = TextAlign.Center,
      )
      // The subtitle stays on one line because softWrap is false; the layout modifier measures it
      // with the incoming constraints and places it at the origin at its own measured size.
      subtitle?.let {
        Text(
          it,
          style = AppTheme.typography.body.small.regular,
          color = AppTheme.colors.content.secondary,
          modifier = Modifier
            .layout { measurable, constraints ->
              val placeable = measurable.measure(constraints)
              layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
            }
            .padding(top = spacingMedium),
          textAlign = TextAlign.Center,
          softWrap = false,
        )
      }
    }
    // Later Box children draw above earlier ones, so the badge sits over the centered content in
    // the top-end corner.
    if (showUpgradeBadge) {
      UpgradeBadge(
        modifier = Modifier.align(Alignment.TopEnd),
        colors = BadgeColors(
          AppTheme.colors.surface.tertiary,
          AppTheme.colors.content.primary,
          BadgeVariant.Default,
        ),
        showText = false,
      )
    }
    // Drawn last so the scrim covers the icon, the text and the badge.
    if (isLoading) {
      TileLoadingOverlay()
    }
  }
}

@Composable
internal fun MediaTile(item: PresetAspectRatioSetting, state: FenveLiaState, onEvent: (EventData) -> Unit, modifier: Modifier = Modifier) {
  val isSelected = state.isSelected(item)
  // A tile is highlighted when it is selected or when it holds a place in the multi-select order,
  // meaning selectionIndex is 0 or more.
  val isHighlighted = isSelected || state.selectionIndex(item) >= 0
  val mediaText = stringResource(if (item.isVideo) R.string.reference_picker_tile_video else R.string.reference_picker_tile_image)
  // Screen readers hear the media kind, wrapped in the "added" string when the item is selected.
  val contentDescription = if (isSelected) stringResource(R.string.reference_picker_tile_added, mediaText) else mediaText

  // Clicks are turned off while the item is uploading; otherwise taps become OnItemClicked and
  // long presses become OnItemLongPressed for the owner to handle.
  Box(
    modifier = modifier
      .aspectRatio(1f)
      .background(AppTheme.colors.surface.secondary)
      .then(
        if (isHighlighted) {
          Modifier.border(tileSpacing, AppTheme.colors.surface.accent.primary.default, RectangleShape)
        } else {
          Modifier
        },
      )
      .semantics { this.contentDescription = contentDescription }
      .combinedClickable(
        enabled = !item.isUploading,
        onClick = { onEvent(OnItemClicked(item)) },
        onLongClick = { onEvent(OnItemLongPressed(item)) },
      ),
  ) {
    // Once the selection limit is reached, unselected thumbnails dim to 0.4 alpha and selected
    // ones stay opaque.
    NetworkImage(
      item.url,
      contentDescription = null,
      modifier = Modifier
        .fillMaxSize()
        .alpha(if (state.isSelectionLimitReached() && !isSelected) 0.4f else 1f),
      contentScale = ContentScale.Crop,
    )
    // Only videos get a duration chip; a non-video item that has a duration shows none.
    val duration = item.durationSeconds?.takeIf { item.isVideo }
    if (duration != null) {
      DurationChip(
        formatDuration(duration),
        Modifier
          .align(Alignment.BottomStart)
          .padding(spacingMedium),
        null,
      )
    }
    MediaTileBadge(item = item, state = state)
    // The overlay appears only on the tile whose id equals state.loadingItemId.
    if (state.loadingItemId == item.id) {
      TileLoadingOverlay()
    }
    // The first entry sends OnPreviewClicked and the second sends DeleteDialogConfirmed; closing
    // the menu sends UploadMenuDismissed.
    UploadMenu(
      expanded = state.uploadMenuItem?.id == item.id,
      onFirst = { onEvent(OnPreviewClicked(item)) },
      onSecond = { onEvent(DeleteDialogConfirmed(item.id)) },
      onDismiss = { onEvent(UploadMenuDismissed) },
    )
  }
}

@Composable
internal fun BoxScope.MediaTileBadge(item: PresetAspectRatioSetting, state: FenveLiaState) {
  // The branches run in priority order: an upload spinner, then the checkmark for a selected item,
  // then the upgrade badge for recent uploads when an upgrade is required, then the multi-select
  // number. A tile that matches none of them gets no badge.
  val index = state.selectionIndex(item)
  if (item.isUploading) {
    CircularLoadingIndicator(modifier = Modifier.align(Alignment.Center).size(tilePadding))
  } else if (state.isSelected(item)) {
    TileBadge(checked = true, modifier = Modifier.align(Alignment.TopEnd)) {
      CheckmarkIcon()
    }
  } else if (state.requiresUpgrade() && item.source == ImageSourceType.IxdaVik) {
    UpgradeBadge(
      modifier = Modifier.align(Alignment.TopEnd),
      colors = BadgeColors(
        AppTheme.colors.surface.tertiary,
        AppTheme.colors.content.primary,
        BadgeVariant.Default,
      ),
      showText = false,
    )
  } else if (state.isMultiSelect) {
    // The index is zero-based, so a selectionIndex of 2 shows "3"; an unpicked tile shows an
    // empty, unchecked circle.
    TileBadge(checked = index >= 0, modifier = Modifier.align(Alignment.TopEnd)) {
      if (index >= 0) {
        Text(text = index.plus(1).toString())
      }
    }
  }
}

@Composable
internal fun TileBadge(checked: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
  // Padding comes before size, so the circle is inset by spacingMedium from the corner it is
  // aligned to.
  Box(
    modifier = modifier
      .padding(spacingMedium)
      .size(tilePadding)
      .clip(CircleShape)
      .background(if (checked) AppTheme.colors.surface.accent.primary.default else AppTheme.colors.overlay.default)
      .border(borderThin, AppTheme.colors.content.primary, CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    content()
  }
}

@Composable
internal fun BoxScope.TileLoadingOverlay() {
  // matchParentSize makes the scrim fill the tile without changing how the tile itself is
  // measured.
  Box(
    modifier = Modifier
      .matchParentSize()
      .background(AppTheme.colors.overlay.default),
    contentAlignment = Alignment.Center,
  ) {
    CircularLoadingIndicator(modifier = Modifier.size(tilePadding))
  }
}

@Composable
internal fun UploadMenu(expanded: Boolean, onFirst: () -> Unit, onSecond: () -> Unit, onDismiss: () -> Unit) {
  // The items are composable lambdas that appear in list order, and each DropDownMenuItem gets
  // only its click handler.
  DropDownMenu(
    expanded = expanded,
    onDismiss = onDismiss,
    items =
    listOf<@Composable () -> Unit>(
      { DropDownMenuItem(onClick = onFirst) },
      { DropDownMenuItem(onClick = onSecond) },
    ),
  )
}
