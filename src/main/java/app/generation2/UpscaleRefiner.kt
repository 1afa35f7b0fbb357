/*
 * Parcelable ScoredOption holding a nullable smooth flag and a nullable strength, both exposed as
 * plain JVM fields.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpscaleRefiner(
    @JvmField
    val isSmooth: Boolean?,
    @JvmField
    val strength: Strength?
) : ScoredOption()
