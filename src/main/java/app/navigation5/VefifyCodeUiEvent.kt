/*
 * The code-field events of the verify-code screen (CodeChanged, CodeConfirmation, CodeFocused), under
 * the name they implement.
 */
package app.navigation5

/** A user action on the verify-code screen's code field. */
interface VefifyCodeUiEvent
