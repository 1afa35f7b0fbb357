/*
 * Action reporting a click on the generation with the given id.
 */
package app.collect

internal data class OnGenerationClicked(val generationId: String) : Action
