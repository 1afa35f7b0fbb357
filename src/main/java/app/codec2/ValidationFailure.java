/*
 * Marker joining ErrorType and ErrorInfo, implemented by this package's stateless failure values.
 */
package app.codec2;

import app.error.ErrorInfo;
import app.error.ErrorType;

public interface ValidationFailure extends ErrorType, ErrorInfo { }
