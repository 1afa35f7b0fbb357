package app.generation2

import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable; equality compares both, nulls included.
 */
@Parcelize
data class UpscaleRefiner(
    val isSmooth: Boolean?,
    val strength: Strength?
) : ScoredOption()
