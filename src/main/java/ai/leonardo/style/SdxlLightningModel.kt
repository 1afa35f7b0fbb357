/*
 * Singleton ModelVersion case, serializable and parcelable, labelled by an overridden toString.
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object SdxlLightningModel : ModelVersion() {
    override fun toString(): String = "SDXL_Lightning"
}
