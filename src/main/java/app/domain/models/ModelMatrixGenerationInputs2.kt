/*
 * Immutable holder for a generation request: a model string, an optional team id, optional
 * collection ids, a public flag and a parameter map. The lists and maps are untyped.
 */
package app.domain.models

public data class ModelMatrixGenerationInputs2(
    val model: String,
    val teamId: String?,
    val collectionIds: List<*>?,
    val isPublic: Boolean,
    val parameters: Map<*, *>
) {

    /**
     * The text is printed under the name ModelMatrixGenerationInputsDomain, not this class's own
     * name.
     */
    public override fun toString(): String {
        return "ModelMatrixGenerationInputsDomain(model=" + this.model + ", teamId=" + this.teamId + ", collectionIds=" + this.collectionIds + ", isPublic=" + this.isPublic + ", parameters=" + this.parameters + ")"
    }
}
