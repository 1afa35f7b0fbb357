/*
 * The events of the image source flow's media picks: an image selected from the floating button's
 * menu, or an image pasted from the clipboard.
 */
package app.imagepicker3

/** An event of the image source flow, carrying the picked image or the key its result goes back under. */
interface MediaEvent
