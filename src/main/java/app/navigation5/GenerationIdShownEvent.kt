/*
 * Profile event that carries a generation id that was shown; its toString labels it
 * OnGenerationIdShown.
 */
package app.navigation5

public data class GenerationIdShownEvent(val id: String) : ProfileEvent {
    override fun toString(): String = "OnGenerationIdShown(id=$id)"
}
