/*
 * Parcelable singleton ScoredOption with no fields or members of its own.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object UpscaleAlternate : ScoredOption()
