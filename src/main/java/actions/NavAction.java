/*
 * Abstract base for navigation actions, usable wherever an mvi Event is expected.
 */
package actions;

import mvi.Event;

public abstract class NavAction implements Event {
}
