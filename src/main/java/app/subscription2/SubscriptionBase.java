/*
 * Abstract class with no members of its own, through which subclasses take on the StateListener
 * contract.
 */
package app.subscription2;

import app.navigation.StateListener;

public abstract class SubscriptionBase implements StateListener {}
