/*
 * Immutable payload of a model name, optional team and collection ids, a visibility flag and
 * free-form parameters.
 */
package ai.leonardo.graphql

data class ModelMatrixGenerationInputs(
    val model: String,
    val teamId: String?,
    val collectionIds: List<Double>?,
    val public: Boolean,
    val parameters: Map<String, Any>,
)
