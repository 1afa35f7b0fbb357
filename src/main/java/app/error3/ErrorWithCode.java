/*
 * Base for errors that are both an ErrorType and an ErrorInfo and that report a ModerationAction
 * as their code.
 */
package app.error3;

import app.error.ErrorInfo;
import app.error.ErrorType;
import app.moderation.ModerationAction;

public abstract class ErrorWithCode implements ErrorType, ErrorInfo {
    public abstract ModerationAction getErrorCode();
}
