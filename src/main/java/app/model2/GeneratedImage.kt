/*
 * Holds an image's id, width, height and public flag, with value equality.
 */
package app.model2

data class GeneratedImage(
    val id: String,
    val width: Int,
    val height: Int,
    val isPublic: Boolean
)
