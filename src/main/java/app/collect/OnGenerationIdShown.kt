/*
 * Action carrying the id of a generation reported as shown.
 */
package app.collect

internal data class OnGenerationIdShown(val id: String) : Action
