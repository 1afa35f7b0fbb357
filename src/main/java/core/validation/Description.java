/*
 * Provides a human-readable description string.
 */
package core.validation;

public interface Description {
    String describe();
}
