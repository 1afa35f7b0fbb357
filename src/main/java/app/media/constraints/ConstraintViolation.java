/*
 * Common supertype of the violation classes; it adds no members.
 */
package app.media.constraints;

import o1.BaseError;
import o1.ErrorMarker;

public interface ConstraintViolation extends BaseError, ErrorMarker {
}
