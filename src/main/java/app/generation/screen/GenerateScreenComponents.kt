/*
 * The small building blocks the image-generation screen (app.generation.GenerateScreenKt) draws
 * with that its first import lines name in no other package: the popup offset, the add-more icon
 * button, the progress indicator and the info dialog's texts. Each is written plainly on
 * Material 3 from the screen's calls.
 */
package app.generation.screen

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core2.UiText
import app.design.Dimens

/** The offset, in dp, between an anchor and the popups the screen aligns to its start or end. */
val Dimens.popupOffset: Dp get() = 4.dp

/** The add-more icon button: [icon] in an icon button that reports taps while [enabled]. */
@Composable
fun AddMoreIconButton(enabled: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) { icon() }
}

/** The spinner drawn over the screen while a generation runs. */
@Composable
fun GenerationProgressIndicator() = CircularProgressIndicator()

/** A dialog's title, from [text]. */
@Composable
fun DialogTitleText(text: UiText) = Text(text.resolveComposable())

/** A dialog's message, from [text]. */
@Composable
fun DialogMessageText(text: UiText) = Text(text.resolveComposable())

/** The suspension notice's message, from [text]. */
@Composable
fun SuspensionMessageText(text: UiText) = Text(text.resolveComposable())
