/*
 * Builds the content of a selection bottom sheet: the title as a medium heading, a section spacer,
 * then SelectionOptions with every selection argument and callback forwarded unchanged.
 */
package app.generation.ui

import app.ui.components.AppText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.functions.SelectionConfig
import app.api.SectionSpacer
import app.designsystem.Spacing

/**
 * Not composable itself: it returns a ColumnScope lambda, so a caller can build the content first
 * and have a sheet run it later inside its column.
 */
internal fun selectionBottomSheetContent(
  title: String,
  selection: SelectionConfig,
  options: List<*>,
  onSelect: (Any?) -> Unit,
  subtitle: String,
  secondaryOptions: List<*>,
  onSecondarySelect: (Any?) -> Unit,
  onCancel: (Any?) -> Unit,
): @Composable ColumnScope.() -> Unit =
  {
    AppText(
      text = title,
      style = AppTheme.typography.heading.medium.style,
      color = AppTheme.colors.text.primary,
      modifier = Modifier.padding(horizontal = Spacing.medium),
    )
    SectionSpacer()
    SelectionOptions(
      selection = selection,
      options = options,
      onSelect = onSelect,
      subtitle = subtitle,
      secondaryOptions = secondaryOptions,
      onSecondarySelect = onSecondarySelect,
      onCancel = onCancel,
    )
  }
