/*
 * Common type for resolution failures, exposing only a message.
 */
package app.schema;

public interface ResolutionFailure {
    String getMessage();
}
