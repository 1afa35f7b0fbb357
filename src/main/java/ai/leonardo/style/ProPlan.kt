/*
 * Fixed TimeoutPolicy singleton built with order 4 that prints as Pro.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object ProPlan : TimeoutPolicy(4) {
    override fun toString() = "Pro"
}
