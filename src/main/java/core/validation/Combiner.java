/*
 * Merges two values into one result.
 */
package core.validation;

public interface Combiner {
    Object combine(Object left, Object right);
}
