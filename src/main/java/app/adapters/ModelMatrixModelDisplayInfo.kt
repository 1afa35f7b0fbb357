/*
 * Pairs a name with a nullable thumbnail URL as a value type.
 */
package app.adapters

data class ModelMatrixModelDisplayInfo(
    val name: String,
    val thumbnailUrl: String?
)
