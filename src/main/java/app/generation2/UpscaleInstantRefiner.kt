/*
 * Stateless parcelable singleton ScoredOption that adds no members and keeps its generated
 * toString.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object UpscaleInstantRefiner : ScoredOption()
