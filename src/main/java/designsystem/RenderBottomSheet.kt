/*
 * The design system's modal bottom sheet under the name the profile screen calls it by.
 */
package designsystem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** A modal bottom sheet in [sheetState] showing [content]; [onDismiss] runs when it is dismissed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppTheme.colors.background.default,
        content = content,
    )
}
