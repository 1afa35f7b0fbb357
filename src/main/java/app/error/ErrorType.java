package app.error;

import java.io.Serializable;

/**
 * Marker interface for error types.
 */
public interface ErrorType extends Serializable {
}
