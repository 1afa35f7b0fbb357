/*
 * The common type of the events the home feed's items send to the home view model (an item or a
 * featured item clicked, a generation shown, a video player error, generate with a video model).
 */
package app.home

/** A user event of the home feed. */
interface UiEvent
