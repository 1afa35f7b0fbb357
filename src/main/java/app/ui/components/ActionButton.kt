/*
 * An action button's descriptor: what it says, its icon and what a click does (Primary is one).
 */
package app.ui.components

/** A button that an action area shows; [Primary] is the main one. */
interface ActionButton
