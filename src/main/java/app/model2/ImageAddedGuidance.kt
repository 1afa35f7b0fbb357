/*
 * A serializable record of an image used as guidance: its ids, media type, an influence range
 * (0.05 to 1.0 by default) with a selected value, and the model kinds it conflicts with.
 * copyWithItems returns a copy with only hasIncompatibilities replaced.
 */
package app.model2

import ai.leonardo.graphql.InitMediaType
import app.blueprints.ScriptUtils
import app.editor.ModelKind
import kotlinx.serialization.Serializable

@Serializable
data class ImageAddedGuidance(
    override val id: String = ScriptUtils.randomUuidString(),
    val initImageId: String,
    val initImageType: InitMediaType,
    val minInfluence: Double = 0.05,
    val maxInfluence: Double = 1.0,
    val selectedInfluence: Double?,
    override val selectedGuidance: Guidance,
    val uploadedImageURL: String?,
    override val hasIncompatibilities: List<ModelKind> = emptyList(),
    val isVariation: Boolean? = null
): AddedGuidance() {
    override fun copyWithItems(items: ArrayList<ModelKind>): AddedGuidance =
        copy(hasIncompatibilities = items)
}
