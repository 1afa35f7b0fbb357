/*
 * Data class carrying one Generation as a UiEvent.
 */
package app.generation4

import app.generation5.Generation

data class OnGenerationClicked(val generation: Generation) : UiEvent
