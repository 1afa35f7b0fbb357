/*
 * Marker type of the actions of the blueprint generations screen.
 */
package actions

/**
 * Implemented by the details click, which carries the execution id.
 */
sealed interface BlueprintAction
