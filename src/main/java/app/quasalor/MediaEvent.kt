/*
 * Common type of the events of the edit-guidance screen: the guidance media replaced or loaded,
 * its type, strength or influence changed.
 */
package app.quasalor

/** An event of the edit-guidance screen. */
interface MediaEvent
