/*
 * View event carrying a set of generation strings, so there are no duplicates.
 */
package app.gartetix.ui

data class OnGenerationGroupUpdateVisibility(val generations: Set<String>) : ViewEvent
