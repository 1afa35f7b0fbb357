/*
 * Supplies a value on demand.
 */
package core.validation;

public interface Producer {
    Object produce();
}
