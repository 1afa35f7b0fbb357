/*
 * Plain mutable holder for an error's code, message, source and details.
 */
package ai.leonardo.model;

import model.ErrorDetails;

public final class ErrorInfo {
  public String code;

  public String message;

  public String source;

  public ErrorDetails details;
}
