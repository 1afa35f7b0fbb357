/*
 * Common type of the events that change the reference picker's selection and loading state: an
 * item picked, an item removed, loading started or ended.
 */
package app.fenvelia

/** An event that updates the reference picker's selection or loading state. */
interface SettingsEvent
