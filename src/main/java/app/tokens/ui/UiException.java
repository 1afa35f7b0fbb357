/*
 * Abstract IOException base that keeps the UiText given at construction in state.
 */
package app.tokens.ui;

import app.ui3.UiText;

import java.io.IOException;

public abstract class UiException extends IOException {
    public final UiText state;

    public UiException(UiText uiText) {
        this.state = uiText;
    }
}
