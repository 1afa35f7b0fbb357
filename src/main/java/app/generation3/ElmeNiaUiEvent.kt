/*
 * What the generation picker (image viewer) screen sends its view model.
 */
package app.generation3

/**
 * A user event of the generation picker screen: [Back] and [Close], a generation shown
 * ([OnGenerationIdShown]) or picked ([OnGenerationClicked]), and the grid's measured item width
 * ([SetGridItemViewWidth]).
 */
interface ElmeNiaUiEvent
