/*
 * Declares a stateless parcelable singleton option that prints as EulerDiscrete rather than its
 * declared name.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object EulerSampler : LazyDefaultOption() {
    override fun toString(): String = "EulerDiscrete"
}
