/*
 * Builds the body of a selection sheet as a ColumnScope content lambda that shows a bold title,
 * then NonDismissableSheetContainer, then SelectionBottomSheet.
 */
package app.generation.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.NonDismissableSheetContainer
import app.design.Spacing
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.text.Text
import x8.s_2

/**
 * Not composable itself: it captures its arguments and returns the lambda a sheet column runs,
 * passing every argument except title to SelectionBottomSheet unchanged and in order.
 */
fun selectionSheetContent(
    title: String,
    config: s_2,
    items: List<TaskMetadata?>,
    onDismiss: (TaskMetadata?) -> Unit,
    subtitle: String,
    selectedItems: List<TaskMetadata?>,
    onSelect: (TaskMetadata?) -> Unit,
    onConfirm: (List<String>) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Text(
        title,
        AppTheme.typography.title.large.bold,
        AppTheme.colors.text.primary,
        Modifier.padding(horizontal = Spacing.horizontal)
    )
    NonDismissableSheetContainer()
    SelectionBottomSheet(
        config,
        items,
        onDismiss,
        subtitle,
        selectedItems,
        onSelect,
        onConfirm
    )
}
