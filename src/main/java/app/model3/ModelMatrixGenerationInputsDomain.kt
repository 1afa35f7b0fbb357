/*
 * Plain holder with no parcel or serialization support; parameter values may be null.
 */
package app.model3

data class ModelMatrixGenerationInputsDomain(
    val model: String,
    val teamId: String?,
    val collectionIds: List<String>?,
    val isPublic: Boolean,
    val parameters: Map<String, Any?>
)
