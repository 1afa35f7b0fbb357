/*
 * Abstract EventListener that adds no members, so subclasses supply whatever EventListener
 * requires.
 */
package app.generate;

import app.navigation.EventListener;

public abstract class BaseEventHolder implements EventListener {}
