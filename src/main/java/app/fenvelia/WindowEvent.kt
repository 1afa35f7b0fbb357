/*
 * Common type of the events that the reference picker receives from its window, such as a change
 * of window focus.
 */
package app.fenvelia

/** An event coming from the reference picker's window. */
interface WindowEvent
