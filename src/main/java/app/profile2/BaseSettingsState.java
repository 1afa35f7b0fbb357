/*
 * Abstract base for settings states that only fixes the EventListener supertype.
 */
package app.profile2;

import app.navigation.EventListener;

public abstract class BaseSettingsState implements EventListener {
}
