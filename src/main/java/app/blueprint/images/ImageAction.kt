/*
 * Marker type of the selections of the blueprint image step.
 */
package app.blueprint.images

/**
 * Implemented by choosing an image or a default image; ActionMapper forwards them.
 */
sealed interface ImageAction
