/*
 * Base type whose subclasses each decide, through isValid, whether their own state passes.
 */
package app.blueprint2;

public abstract class Checkable {
    public abstract boolean isValid();
}
