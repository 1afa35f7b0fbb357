/*
 * Declares no members and only implements EventListener.
 */
package app.navigation5;

import app.navigation.EventListener;

public abstract class AbstractRoute implements EventListener {
}
