/*
 * Fixed TimeoutPolicy singleton built with order 0 that prints as Free.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object FreePlan : TimeoutPolicy(0) {
    override fun toString() = "Free"
}
