/*
 * Singleton image model serialized under the name GPT_IMAGE_1.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GPT_IMAGE_1")
@Parcelize
public object GptImagePlan : ImageModel() {
    /**
     * Any instance of GptImagePlan counts as equal, not only the same reference, so a second copy
     * made by deserializing still compares equal and hashes alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GptImagePlan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -780785475

    override fun toString(): String = "GPT_IMAGE_1"
}
