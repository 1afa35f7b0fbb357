/*
 * View event carrying the Generation that was clicked.
 */
package app.gartetix.ui

import app.generation2.Generation

internal data class OnGenerationClicked(val generation: Generation) : ViewEvent
