/*
 * The kind of message the snackbar manager shows when a view model asks it to (through
 * TaggedDelegate.showMessage): each message the app raises this way is one of these.
 */
package app.messages

/** A message the snackbar manager shows; it carries no members of its own. */
interface MessageType
