/*
 * Parcelable singleton ScoredOption; ModelCreator kind 0 returns it after consuming one int.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object UpscaleCreative : ScoredOption()
