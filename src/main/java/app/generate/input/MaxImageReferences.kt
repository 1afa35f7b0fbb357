/*
 * The limit on image references of the image-generation screen (app.generation.GenerateScreenKt).
 */
package app.generate.input



/** How many image references may still be added: [limit] is the most a generation takes. */
sealed interface MaxImageReferences {
    val limit: Int
}

/** Fewer than [limit] references are added; more may be added. */
data class MaxImageReferencesAvailable(override val limit: Int) : MaxImageReferences

/** [limit] references are added; no more may be added. */
data class MaxImageReferencesReached(override val limit: Int) : MaxImageReferences
