/*
 * View event carrying the chosen GenerationMode; as a data class it compares by value.
 */
package app.gartetix.ui

import app.format.GenerationMode

data class OnGenerationModeSelected(val generationMode: GenerationMode) : ViewEvent
