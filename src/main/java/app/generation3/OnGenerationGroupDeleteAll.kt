/*
 * Event asking for a whole generation group to be deleted, keyed by generation id.
 */
package app.generation3

data class OnGenerationGroupDeleteAll(val generationId: String) : CommonEvent
