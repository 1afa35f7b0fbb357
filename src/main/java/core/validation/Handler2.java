/*
 * Handles a producer along with a name and a count, and returns a result.
 */
package core.validation;

public interface Handler2 {
    Object handle(Producer producer, String name, int count);
}
