/*
 * Layout modifier of full screens: the screen's horizontal edge padding.
 */
package screen

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens

/** Pads the content from the screen's left and right edges by the screen padding token. */
fun Modifier.screenPadding(): Modifier = padding(horizontal = Dimens.screenPadding)
