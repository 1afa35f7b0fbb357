/*
 * A base type with no members that marks subclasses as e3.e_2.
 */
package app.di;

public abstract class BaseEffect implements e3.e_2 {
}
