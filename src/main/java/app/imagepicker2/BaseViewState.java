/*
 * Abstract base implementing EventListener that adds no members or behavior of its own.
 */
package app.imagepicker2;

import app.navigation.EventListener;

public abstract class BaseViewState implements EventListener {
}
