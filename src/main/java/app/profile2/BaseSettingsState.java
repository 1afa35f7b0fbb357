/*
 * Abstract base for the profile screen's navigation actions, each sent as an EventListener call.
 */
package app.profile2;

import app.navigation.EventListener;

public abstract class BaseSettingsState implements EventListener {
}
