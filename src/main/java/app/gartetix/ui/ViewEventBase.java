/*
 * Abstract StateListener base declaring no members of its own.
 */
package app.gartetix.ui;

import app.navigation.StateListener;

public abstract class ViewEventBase implements StateListener {
}
