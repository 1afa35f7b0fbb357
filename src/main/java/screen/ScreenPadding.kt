/*
 * Layout modifiers of full screens: the screen's horizontal edge padding and a padding by given
 * window insets.
 */
package screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens

/** Pads the content from the screen's left and right edges by the screen padding token. */
fun Modifier.screenPadding(): Modifier = padding(horizontal = Dimens.screenPadding)

/** Pads the content by [insets] (the content insets the screen host gives, say). */
fun Modifier.insetsPadding(insets: WindowInsets): Modifier = windowInsetsPadding(insets)
