/*
 * Parcelable singleton gradient appearance for no text, printed as NoText.
 */
package app.designsystem.state

import kotlinx.parcelize.Parcelize

/** No text provided. */

@Parcelize
public data object NoText2 : app.designsystem.state.GradientAppearance() {

    override fun toString(): String = "NoText"
}
