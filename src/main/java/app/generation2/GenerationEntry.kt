/*
 * Pairs a generation id with an optional blueprint id, and equality compares both fields.
 */
package app.generation2

data class GenerationEntry(
    val generationId: String,
    val blueprintId: String?
) {
    override fun toString(): String = "Entry(generationId=$generationId, blueprintId=$blueprintId)"
}
