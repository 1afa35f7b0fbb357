/*
 * Marker that the pipeline, moderation and validation error kinds carry beside ErrorType.
 */
package app.error;

/**
 * Marks an error kind as one that a failure can report as its cause; adds no members.
 */
public interface ErrorInfo {
}
