/*
 * A contract for errors from schema resolution, implemented by RefResolutionFailed.
 */
package app.schema2;

/**
 * Error that can occur during schema resolution.
 *
 * All implementations provide a message for diagnostics.
 */
public interface ResolutionError {

    String getMessage();
}
