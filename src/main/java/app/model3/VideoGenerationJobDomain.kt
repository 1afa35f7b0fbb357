/*
 * Holds one generation identifier string as an immutable value with data-class equality and
 * copying.
 */
package app.model3

data class VideoGenerationJobDomain(
    val generationId: String,
)
