/*
 * Parcelable singleton sampler whose toString yields KLMS rather than KlmsSampler.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

/** KLMS sampler. */
@Parcelize
data object KlmsSampler : SharedSpec() {
  override fun toString(): String = "KLMS"
}
