/*
 * Marks a violation as both an ErrorType and an ErrorDetail.
 */
package app.media.rules;

import app.error.ErrorDetail;
import app.error.ErrorType;

public interface LimitViolation extends ErrorType, ErrorDetail {
}
