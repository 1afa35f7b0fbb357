/*
 * Declares a stateless parcelable singleton option that prints as EulerAncestralDiscrete rather
 * than its declared name.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object EulerAncestralSampler : LazyDefaultOption() {
    override fun toString(): String = "EulerAncestralDiscrete"
}
