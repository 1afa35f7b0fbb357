/*
 * Marker type of the events of the blueprint overview screen.
 */
package app.blueprints.overview

/**
 * Implemented by events such as OnBlueprintIdAvailable.
 */
sealed interface BlueprintEvent
