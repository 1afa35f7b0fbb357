/*
 * The media source menu's dimensions, read as plain floats (dp values) by the compiled code.
 */
package app.media.ui

import app.designsystem.state.Dimens

/** Dimensions of the media source menu, as dp values. */
object MediaDimens {
    /** The spacing between the menu's items: the design system's medium spacing. */
    @JvmField
    val spacing: Float = Dimens.medium.value
}
