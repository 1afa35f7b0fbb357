/*
 * Empty abstract base that lets moderation handlers be passed around as EventListener instances.
 */
package app.moderation;

import app.navigation.EventListener;

public abstract class BaseModerationHandler implements EventListener {
}
