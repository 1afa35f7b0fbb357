/*
 * Draws the text label of a button placed in a row. The label comes from the Parcelable config: an
 * ActionButton for variant 0, and the primary action of a TokenInfo for any other variant. The
 * label is resolved with the composer before it is passed to ButtonLabel.Text.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.more.ui

import android.os.Parcelable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import components.ButtonLabel

class ButtonContent : Function3<RowScope, Composer, Int, Unit> {
    val variant: Int
    val config: Parcelable

    constructor(config: Parcelable, variant: Int) {
        this.variant = variant
        this.config = config
    }

    // Variant 0 draws the label of a secondary button, any other variant the label of the primary token action.
    override fun invoke(button: RowScope, composer: Composer, flags: Int) {
        when (this.variant) {
            0 -> {
                // The cast throws if config is not an ActionButton, so variant 0 must always be
                // built with one.
                val secondaryButton = this.config as ActionButton
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ButtonLabel.Text(secondaryButton.label.resolve(composer), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val tokenInfo = this.config as TokenInfo
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ButtonLabel.Text(tokenInfo.primaryAction.label.resolve(composer), null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
