/*
 * Abstract base class for errors that expose an ErrorCode.
 */
package app.generation2;

import app.error.CodedError;
import app.error.ErrorType;
import errorcodes.ErrorCode;

public abstract class BaseError implements ErrorType, CodedError {

    public abstract ErrorCode getErrorCode();
}
