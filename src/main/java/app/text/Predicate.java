/*
 * Declares a yes-or-no test that can be applied to any object.
 */
package app.text;

public interface Predicate {
    boolean apply(Object input);
}
