/*
 * Marker type of the events the profile screen sends to its view model.
 */
package app.profile2

/**
 * Implemented by the generation click, generation shown, share profile, video player error and
 * grid item width events.
 */
interface ProfileEvent
