/*
 * Marker type of the actions of the blueprint generations screen.
 */
package app.blueprint4

/**
 * Implemented by clicks on a generation, details, download, share, visibility, delete and upsell.
 */
sealed interface BlueprintAction
