/*
 * Draws the icon content for a secondary button, giving each icon a localized accessibility
 * description. The id given at construction picks a delete icon for 0 and a maximize icon
 * otherwise. The composer is passed both to the string lookup and to the icon, so both take part
 * in the current composition.
 */
package app.generation5

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import app.ui.components.MessageComponents
import layout.ButtonScope
import text.Logger2

class SecondaryButtonContent(val contentId: Int) : (ButtonScope, Composer, Int) -> Unit {
    override fun invoke(content: ButtonScope, composer: Composer, rowScope: Int) {
        // Any nonzero contentId, not only 1, takes the maximize branch.
        if (contentId == 0) {
            // Delete icon - using drawable resource with contentDescription
            MessageComponents.iconPreset.icon(
                iconRes = R.drawable.ic_delete_02,
                contentDescription = Logger2.stringResource(composer, R.string.accessibility_delete),
                composer = composer,
                i = 0
            )
        } else {
            // Maximize icon (upscale) - using drawable resource with contentDescription
            MessageComponents.iconPreset.icon(
                iconRes = R.drawable.ic_maximize_screen,
                contentDescription = Logger2.stringResource(composer, R.string.upscale_options),
                composer = composer,
                i = 0
            )
        }
    }
}
