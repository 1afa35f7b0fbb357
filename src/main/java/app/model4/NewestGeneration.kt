package app.model4

/**
 * Pairs a generation id with its source, and equality compares both fields.
 */
data class NewestGeneration(
    val generationId: String,
    val generationSource: MediaKind
) {
    /** The generation's source, under the name the response mappers read it by. */
    val kind: MediaKind
        get() = generationSource
}
