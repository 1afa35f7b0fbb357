/*
 * Sealed event type the elements content views hand to onAction.
 */
package elements.ui

sealed interface ElementEvent
