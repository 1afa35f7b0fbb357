/*
 * An exception type whose constructors pass any detail text on to AppException.
 */
package ai.leonardo.model;

import error.AppException;

public class ProcessingException extends AppException {

  public ProcessingException() {

  }

  public ProcessingException(String detail) {
    super(detail);
  }

  /**
   * Hands both the message and the underlying cause to AppException.
   */
  public ProcessingException(String message, Exception e) {
    super(message, e);
  }
}
