/*
 * The scheduler-type parser's name for the in-house ("LEONARDO") scheduler.
 */
package app.generation

/** The in-house scheduler object, under the name the scheduler-type parser uses. */
typealias PrimaryScheduler = app.generation5.Leonardo
