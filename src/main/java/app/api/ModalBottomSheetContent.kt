/*
 * Lays out the body of a bottom sheet as a full-width column. The column has the themed sheet
 * shadow, a thin subtle border in the expanded sheet shape, and a spring animation whenever its
 * content changes size. A centered drag handle appears above the caller's content only when a
 * header is requested.
 */
package app.api

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.SheetDragHandle
import app.ui.shadow.themedShadow

@Composable
internal fun ColumnScope.ModalBottomSheetContent(
    expanded: Boolean,
    withHeader: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {

    // The navigation-bar inset is added only while expanded, so a collapsed sheet keeps no bottom
    // padding.
    Column(
        modifier = Modifier
            .animateContentSize(spring())
            .fillMaxWidth()
            .themedShadow(AppTheme.shadows.sheet, null)
            .border(1.dp, AppTheme.colors.border.subtle, BottomSheetDefaults.ExpandedShape)
            .then(if (expanded) Modifier.navigationBarsPadding() else Modifier),
    ) {
        // Without a header, the content starts at the top edge of the sheet.
        if (withHeader) {
            SheetDragHandle(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
            )
        }

        content()
    }
}
