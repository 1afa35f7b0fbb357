/*
 * Abstract base with no members of its own that makes its subclasses EventListener
 * implementations.
 */
package app.subscription;

import app.navigation.EventListener;

public abstract class SubscriptionStatus implements EventListener {
}
