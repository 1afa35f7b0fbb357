/*
 * Serves as composable Row content for a text button: when invoked with a RowScope, it passes its
 * label, click action and duration to renderText.
 */
package app.ui3

import actions.ClickAction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import widgets.renderText

class LeoTextButtonContent(
    val label: String,
    val onClick: ClickAction,
    val durationInMillis: Long,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        renderText(
            label = label,
            onClick = onClick,
            durationInMillis = durationInMillis,
        )
    }
}
