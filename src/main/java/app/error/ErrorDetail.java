/*
 * Marker that the media limit violations carry beside ErrorType.
 */
package app.error;

/**
 * Marks an error kind as a detail of a rejected media file; adds no members.
 */
public interface ErrorDetail {
}
