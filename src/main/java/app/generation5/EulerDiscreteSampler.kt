/*
 * Parcelable singleton sampler whose toString yields EulerDiscrete, without the Sampler suffix.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

/** Euler discrete sampler. */
@Parcelize
data object EulerDiscreteSampler : SharedSpec() {
  override fun toString(): String = "EulerDiscrete"
}
