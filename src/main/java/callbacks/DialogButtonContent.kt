/*
 * The buttons of the edit-guidance delete dialog, as composable contents (composer, changed):
 * kind 6 is the confirm button, which sends DeleteConfirmed, and kind 7 the dismiss button, which
 * sends DeleteDialogDismissed, both to the screen's event sink.
 */
package callbacks

import ai.leonardo.leonardo.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.quasalor.QuasaLorUiEvent

/** Draws the dialog button of [kind], which sends its event to [onEvent]. */
class DialogButtonContent(val kind: Int, val onEvent: (Any?) -> Unit) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val confirm = kind == 6
        val button: @Composable () -> Unit = {
            TextButton(onClick = { onEvent(if (confirm) QuasaLorUiEvent.DeleteConfirmed else QuasaLorUiEvent.DeleteDialogDismissed) }) {
                Text(text = stringResource(if (confirm) R.string.delete else R.string.cancel))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
