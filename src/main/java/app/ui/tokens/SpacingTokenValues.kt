/*
 * The design system's spacing tokens as the lowered screens read them: plain dp numbers under
 * short names (b the extra-small step, f the large step), the values of app.designsystem.state.Dimens.
 */
package app.ui.tokens

import app.designsystem.state.Dimens

/** Spacing tokens in dp under the lowered screens' short names. */
object SpacingTokenValues {
    /** The extra-small spacing (4dp), between an icon and its text and between grid cells. */
    @JvmField
    val b: Float = Dimens.extraSmall.value

    /** The large spacing (30dp), under a screen's last content. */
    @JvmField
    val f: Float = Dimens.large.value
}
