/*
 * The common type of the events the reference picker's screen sends to its view model.
 */
package app.filter

/**
 * A user event from the reference picker screen (a tab, item, source or dialog action).
 */
interface EventData
