package app.model4

/**
 * Pairs a generation id with its source, and equality compares both fields.
 */
data class NewestGeneration(
    val generationId: String,
    val generationSource: GenerationSource
)
