/*
 * Fixed TimeoutPolicy singleton built with order 1 that prints as FreePlus.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object FreePlusPlan : TimeoutPolicy(1) {
    override fun toString() = "FreePlus"
}
