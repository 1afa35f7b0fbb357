/*
 * A change made to a generation through GenerationsRepository, published so that every screen
 * showing the generation can follow it.
 */
package generations

/** What changed in the generation [generationId]. */
sealed class GenerationChange {
    abstract val generationId: String

    /** The generation was deleted. */
    data class Deleted(override val generationId: String) : GenerationChange()

    /** The generation's images were made public ([isPublic] true) or private. */
    data class VisibilityChanged(
        override val generationId: String,
        val isPublic: Boolean,
    ) : GenerationChange()
}
