/*
 * Gives account-settings classes an abstract EventListener base that adds no members of its own.
 */
package app.accountsettings;

import app.navigation.EventListener;

public abstract class UiEventBase implements EventListener {}
