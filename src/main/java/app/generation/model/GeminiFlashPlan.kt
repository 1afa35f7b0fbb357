/*
 * Serializable, parcelable singleton image model whose text form is GEMINI_2_5_FLASH.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object GeminiFlashPlan : ImageModel() {

    override fun toString(): String = "GEMINI_2_5_FLASH"
}
