/*
 * The edit-guidance body's frame: a header with the title and a close button, and the content
 * below it in a scrolling column.
 */
package scaffolds

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.ui.components.AppIcon

/** Frames for lowered bodies. */
object ComposeHelper {
    /** [title] with a close button running [onClose], then [content] (a column's content lambda). */
    @JvmStatic
    fun editTopAppBar(title: String, onClose: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) {
        val frame: @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = Dimens.medium).verticalScroll(rememberScrollState())) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = AppTheme.typography.heading.small.medium, color = AppTheme.colors.foreground.primary)
                    IconButton(onClick = onClose) {
                        AppIcon(R.drawable.ic_cancel_01, AppTheme.colors.foreground.primary, null)
                    }
                }
                content.invoke(this, currentComposer, 0)
            }
        }
        (frame as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
