/*
 * The events that the guidance type screen's content sends up to its view model, such as a
 * guidance type selected from the list.
 */
package app.guidance.tile

/** An event of the guidance type screen's content. */
interface GuidanceEvent
