/*
 * Parcelable view state singleton for the error case, holding no data.
 */
package app.blueprints.overview

import kotlinx.parcelize.Parcelize

@Parcelize
data object Error : ViewState
