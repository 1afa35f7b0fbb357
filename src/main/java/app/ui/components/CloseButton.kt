/*
 * The design system's close button (a cross icon button), as the failover, picker, style-sheet and
 * ElmeNia screens call it from app.ui.components.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme

/** A close button (a cross) that calls [onClick] when tapped. */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.general_close),
            tint = AppTheme.colors.text.primary,
        )
    }
}
