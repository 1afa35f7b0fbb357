/*
 * A message the main screen shows over everything else (a dialog or banner), such as an in-app
 * notification.
 */
package app.messages

/** A message the main screen shows on top of its content; it is cleared when dismissed. */
interface GlobalMessage
