/*
 * Marker type of the actions of the blueprint generations screen.
 */
package actions

/**
 * Implemented by the screen's actions (details, download, delete, generation shown and so on).
 */
sealed interface BlueprintAction
