/*
 * Builds a popup menu from plain composables. PopupMenuContainer draws the card: a shadow, rounded
 * clipping, a background and vertical scrolling around any column content. PopupMenuContent walks
 * the sections in order and emits a divider, an optional header and one row per item. Each row is
 * a full-width clickable line that passes its own OptionItem back to the caller's callback and can
 * push an upgrade badge to the far end.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens as ColorToken
import app.ui5.SpacingSize
import app.ui5.dp
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import ai.leonardo.core.presentation.leoShadow as dropShadow
import androidx.compose.material3.HorizontalDivider
import components.renderIcon as showBlueprint
import components.renderText

/**
 * Used as the square size of each row's icon.
 */
val ItemSpacing = 24.dp

@Composable
fun PopupMenuContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
  val radius = RoundedCornerShape(SpacingSize.Default.dp)
  // Modifier order matters here. The width is the widest child's intrinsic width, but never under
  // 250 dp. The shadow comes before clip, so clipping affects only the background and content
  // after it. Padding sits inside the scroll, so it scrolls with the items.
  Column(
      modifier = modifier
          .width(IntrinsicSize.Max)
          .widthIn(min = 250.dp)
          .dropShadow(AppTheme.colors.background.primary.copy(alpha = 0.2f), 0.dp, 32.dp, Modifier)
          .clip(radius)
          .background(AppTheme.colors.background.secondary, radius)
          .verticalScroll(rememberScrollState())
          .padding(vertical = ColorToken.small),
      content = content,
  )
}

@Composable
fun PopupMenuContent(items: List<PopupMenuSection>, onItemClick: (OptionItem) -> Unit, modifier: Modifier) {
  Column(modifier = modifier) {
    // A divider goes before every section except the first, so three sections give two dividers.
    items.forEachIndexed { index, section ->
      if (index > 0) {
        HorizontalDivider(color = AppTheme.colors.border.primary)
      }
      val title = section.title
      // A section with a null title gets no header row, and its items follow the divider directly.
      if (title != null) {
        PopupMenuSectionHeader(title)
      }
      for (item in section.items) {
        PopupMenuItemRow(item, onItemClick)
      }
    }
  }
}

@Composable
fun PopupMenuItemRow(item: OptionItem, onClick: (OptionItem) -> Unit, modifier: Modifier = Modifier) {
  // The resolved label is also used as the accessibility click label.
  val label = stringResource(item.labelRes)
  Row(
      modifier = modifier
          .fillMaxWidth()
          .clickable(onClickLabel = label) { onClick(item) }
          .padding(horizontal = ColorToken.large, vertical = ColorToken.large / 2 + ColorToken.small),
      horizontalArrangement = Arrangement.spacedBy(ColorToken.medium),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    showBlueprint(
        item.iconRes,
        AppTheme.colors.text.primary,
        null,
        Modifier.size(ItemSpacing),
    )
    renderText(
        stringResource(item.labelRes),
        AppTheme.typography.body.large.regular,
        AppTheme.colors.text.primary,
    )
    if (item.showUpgradeBadge) {
      // The weighted spacer takes all leftover row width, which pushes the badge to the trailing
      // edge. Rows without a badge add no spacer.
      Spacer(Modifier.weight(1f))
      upgradeBadge(compact = false)
    }
  }
}

@Composable
fun PopupMenuSectionHeader(text: String, modifier: Modifier = Modifier) {
  // The header uses the same horizontal inset as the item rows, so its text lines up with their
  // icons.
  renderText(
      text,
      AppTheme.typography.body.small.semiBold,
      AppTheme.colors.text.tertiary,
      modifier = modifier.padding(horizontal = ColorToken.large, vertical = ColorToken.large / 2),
  )
}
