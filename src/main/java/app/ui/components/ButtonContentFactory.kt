/*
 * Chooses a button row's content from an integer type: 0 and 1 show text with an icon (a fixed one
 * for 0, the config's own for 1), and any other value shows text alone.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Content of the primary (type 0), secondary (type 1) and ghost (other types) buttons.
 */
class ButtonContentFactory(private val config: ChipEvent, private val type: Int) {
    @Composable
    operator fun RowScope.invoke() {
        // Each branch casts config without checking, so a config that does not match its type
        // throws ClassCastException.
        when (type) {
            0 -> MessageComponents.textWithIcons(
                text = (config as PrimaryButton).text,
                iconResId = R.drawable.ic_token_top_up,
            )

            1 -> {
                val button = config as SecondaryButton
                MessageComponents.textWithIcons(
                    text = button.text,
                    iconResId = button.leadingIconId,
                )
            }

            else -> {
                val button = config as GhostButton
                MessageComponents.text(text = button.text)
            }
        }
    }
}
