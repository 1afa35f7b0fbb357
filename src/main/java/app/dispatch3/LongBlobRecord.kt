/*
 * The type of the events the media picker's screen sends to its view model: media picked from
 * the camera or the gallery, uploads clicked or deleted, and the delete dialog confirmed.
 */
package app.dispatch3

/** An event from the media picker's screen; each implementation is one user action. */
interface LongBlobRecord
