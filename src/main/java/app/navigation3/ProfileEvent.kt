/*
 * The profile screen's events (a generation clicked or shown, the share button, a video player
 * error, the grid item width): the type the profile view model's event handler takes.
 */
package app.navigation3

/** An event of the profile screen, handed to the profile view model. */
interface ProfileEvent
