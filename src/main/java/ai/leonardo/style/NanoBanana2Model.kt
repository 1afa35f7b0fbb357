/*
 * Singleton ModelVersion printing as NANO_BANANA_2, matched from "nano_banana_2".
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object NanoBanana2Model : ModelVersion() {
    override fun toString() = "NANO_BANANA_2"
}
