/*
 * Abstract base for navigation actions, adding nothing beyond the EventListener contract.
 */
package garvinia;

import app.navigation.EventListener;

public abstract class NavAction implements EventListener {}
