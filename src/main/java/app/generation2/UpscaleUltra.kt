/*
 * Parcelable ScoredOption holding a nullable style and a nullable integer strength, both exposed
 * as JVM fields.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpscaleUltra(
    @JvmField
    val style: ImageStyle?,
    @JvmField
    val strength: Int?
) : ScoredOption()
