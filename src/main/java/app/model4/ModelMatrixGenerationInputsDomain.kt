/*
 * Groups a generation request's model, optional team, collection ids, visibility flag and
 * parameter map.
 */
package app.model4

data class ModelMatrixGenerationInputsDomain(
    val model: String,
    val teamId: String?,
    val collectionIds: List<Unit>?,
    val isPublic: Boolean,
    val parameters: Map<Unit, Unit>
)
