/*
 * Singleton image model serialized under the name GEMINI_IMAGE_2.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GEMINI_IMAGE_2")
@Parcelize
public object GeminiImagePlan : ImageModel() {
    /**
     * Any instance of GeminiImagePlan counts as equal, not only the same reference, so a second
     * copy made by deserializing still compares equal and hashes alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GeminiImagePlan) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 448978272

    override fun toString(): String = "GEMINI_IMAGE_2"
}
