/*
 * Parcelable ResultState carrying only a UiText message; toString prints it as Empty.
 */
package app.imagepicker2

import app.ui3.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Empty2(val message: UiText) : MediaParcelable, ResultState {
    override fun toString(): String = "Empty(message=$message)"
}
