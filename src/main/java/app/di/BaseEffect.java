/*
 * A base type with no members that marks subclasses as navigation effects (EventListener).
 */
package app.di;

public abstract class BaseEffect implements app.navigation.EventListener {
}
