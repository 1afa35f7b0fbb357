/*
 * Parcelable WeightedResult carrying an optional smooth flag and strength, exposed to Java as
 * plain fields.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data class UpscaleRefiner(
  @JvmField
  public val isSmooth: Boolean?,
  @JvmField
  public val strength: Strength?
) : WeightedResult()
