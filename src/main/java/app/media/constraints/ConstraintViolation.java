/*
 * Common supertype of the violation classes; it adds no members.
 */
package app.media.constraints;

import app.error.ErrorType;
import app.error.ErrorDetail;

public interface ConstraintViolation extends ErrorType, ErrorDetail {
}
