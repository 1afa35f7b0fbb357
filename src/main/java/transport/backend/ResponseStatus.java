package transport.backend;

/**
 * enum representing the status needed to determine next steps after a request to a transport backend
 */
public enum ResponseStatus {
  /**
   * Outcome of one backend request; BackendResponse never carries a null status.
   */
  OK,
  TRANSIENT_ERROR,
  FATAL_ERROR,
  INVALID_PAYLOAD
}
