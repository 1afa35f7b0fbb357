/*
 * Marker type of the generation detail events that are not user actions.
 */
package garvinia

/**
 * Implemented by events such as OnGenerationIdShown.
 */
sealed interface GenerationDetailsAction
