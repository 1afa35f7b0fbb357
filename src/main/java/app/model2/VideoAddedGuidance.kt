/*
 * Applies a chosen guidance to an uploaded initial video and exposes it as an AddedGuidance: the id as
 * title, the guidance as kind, and the incompatibilities as items.
 */
package app.model2

import ai.leonardo.graphql.InitMediaType
import app.blueprints.ScriptUtils
import kotlinx.serialization.Serializable
import app.editor.ModelKind as Incompatibility

/**
 * A random id is generated only when none is given.
 */
@Serializable
data class VideoAddedGuidance(
    override val id: String = ScriptUtils.randomUuidString(),
    val initVideoId: String,
    val initVideoType: InitMediaType,
    val duration: Double,
    override val selectedGuidance: Guidance,
    val uploadedVideoURL: String?,
    override val hasIncompatibilities: List<Incompatibility> = emptyList()
): AddedGuidance(){
    override fun getItems(): List<Incompatibility> {
        return hasIncompatibilities
    }

    override fun getTitle(): String {
        return id
    }

    override fun getKind(): Guidance {
        return selectedGuidance
    }

    /**
     * The copy keeps the id and every other field.
     */
    override fun copyWithItems(items: ArrayList<Incompatibility>): AddedGuidance {
        return copy(hasIncompatibilities = items)
    }
}
