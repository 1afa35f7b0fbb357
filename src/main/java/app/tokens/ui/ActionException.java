/*
 * UiException subtype that only forwards its UiText to the base.
 */
package app.tokens.ui;

import app.ui3.UiText;

public final class ActionException extends UiException {
    public ActionException(UiText uiText) {
        super(uiText);
    }
}
