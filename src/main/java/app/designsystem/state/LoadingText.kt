/*
 * Parcelable singleton appearance whose text form is Loading.
 */
package app.designsystem.state

import kotlinx.parcelize.Parcelize

@Parcelize
public data object LoadingText : Appearance {

    override fun toString(): String = "Loading"
}
