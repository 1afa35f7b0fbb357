/*
 * Pairs a model name with an optional thumbnail URL for display.
 */
package app.generation6

data class ModelDisplayInfo(
    val name: String,
    val thumbnailUrl: String?
) {
    override fun toString(): String =
        "ModelMatrixModelDisplayInfo(name=$name, thumbnailUrl=$thumbnailUrl)"
}
