/*
 * Holds a display name and an optional thumbnail address for a model.
 */
package app.coroutine

data class ModelMatrixModelDisplayInfo(
    val name: String,
    val thumbnailUrl: String?,
)
