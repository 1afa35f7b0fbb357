/*
 * UiException subtype that only forwards its UiText to the base.
 */
package app.tokens.ui;

import app.ui3.UiText;

public final class RetryException extends UiException {
    public RetryException(UiText uiText) {
        super(uiText);
    }
}
