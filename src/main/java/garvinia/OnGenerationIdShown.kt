/*
 * A generation-details action that carries a single string id.
 */
package garvinia

internal data class OnGenerationIdShown(val id: String) : GenerationDetailsAction
