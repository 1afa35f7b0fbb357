/*
 * The suspension dialogs' title and buttons of the image-generation screen
 * (app.generation.GenerateScreenKt), which its first import lines name in no other package.
 * Written plainly on Material 3 from the screen's calls.
 */
package app.generation.screen

import ai.leonardo.leonardo.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.generation.GenerateUiEvent

/** The fixed title of the temporary suspension dialog. */
@Composable
fun TemporarySuspensionTitle() = Text(stringResource(R.string.generate_temporary_suspension_title))

/** The temporary suspension dialog's button: it closes the dialog. */
@Composable
fun TemporarySuspensionButton(onEvent: (GenerateUiEvent) -> Unit) {
    TextButton(onClick = { onEvent(GenerateUiEvent.OnDismissSuspension) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** The suspension warning dialog's button: it closes the dialog. */
@Composable
fun SuspensionWarningButton(onEvent: (GenerateUiEvent) -> Unit) {
    TextButton(onClick = { onEvent(GenerateUiEvent.OnDismissSuspension) }) {
        Text(stringResource(android.R.string.ok))
    }
}
