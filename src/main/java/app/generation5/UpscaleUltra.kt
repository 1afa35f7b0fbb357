/*
 * Parcelable WeightedResult with an optional style and integer strength, exposed as JvmField
 * fields.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data class UpscaleUltra(
  @JvmField
  public val style: ArtStyle?,
  @JvmField
  public val strength: Int?
) : WeightedResult()
