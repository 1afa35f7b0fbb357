/*
 * Common contract for resolution failures: each exposes a readable message.
 */
package app.schema.traversal;

public interface ResolutionFailure {
    String getMessage();
}
