/*
 * The base of the image store's interception results that tell the screen what to show when an
 * option update was rejected or an option is disabled (UIOptionUpdateRejected, UIOptionDisabled).
 */
package app.editor

/** An interception result of the image store that the screen shows to the user. */
abstract class UiEvent
