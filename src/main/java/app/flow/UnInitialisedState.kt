/*
 * Parcelable ScreenState object whose string form is UnInitialised.
 */
package app.flow

import kotlinx.parcelize.Parcelize

@Parcelize
data object UnInitialisedState : ScreenState {

    override fun toString(): String = "UnInitialised"
}
