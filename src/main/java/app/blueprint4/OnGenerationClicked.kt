/*
 * Blueprint action carrying the id of the clicked generation.
 */
package app.blueprint4

data class OnGenerationClicked(val generationId: String) : BlueprintAction
