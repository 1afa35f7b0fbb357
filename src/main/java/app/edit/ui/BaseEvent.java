/*
 * Abstract marker base that makes subclasses navigation event listeners without adding members.
 */
package app.edit.ui;

import app.navigation.EventListener;

public abstract class BaseEvent implements EventListener {
}
