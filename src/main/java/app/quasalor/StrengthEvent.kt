/*
 * Events of the edit-guidance screen that its sheet sends when it closes or its image has loaded;
 * they belong to the screen's events.
 */
package app.quasalor

/** An edit-guidance screen event sent by the sheet itself (close, image loaded). */
interface StrengthEvent : MediaEvent
