/*
 * Profile event that carries the clicked generation; its toString labels it OnGenerationClicked.
 */
package app.navigation5

import app.generation2.Generation

public data class GenerationClickedEvent(val generation: Generation) : ProfileEvent {
    override fun toString(): String = "OnGenerationClicked(generation=$generation)"
}
