/*
 * Fixed TimeoutPolicy singleton built with order 3 that prints as Standard.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object StandardPlan : TimeoutPolicy(3) {
    override fun toString() = "Standard"
}
