/*
 * Action carrying the id of a clicked generation.
 */
package actions

data class OnGenerationClicked(
    val generationId: String,
) : ActionSerializer
